/*
 * Checks the personal-centre endpoints through ServerClient, which carries its own session cookie.
 * A fresh server and a logged-in second account are set up before each test. Each test posts forms
 * and searches the raw JSON text for expected fragments; the tests do not parse the replies.
 */
package cn.lanmevel.elmsc.server;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** The 个人中心 rules of the stand-in server: profile edits, real-name review, message counts, favourites. */
@RunWith(RobolectricTestRunner.class)
public class MineRulesTest {
    private ShopServer server;
    private ServerClient user2;

    @Before
    public void start() throws Exception {
        server = new ShopServer(0);
        server.start();
        // The client keeps the cookie from the login reply, so every later post by user2 is made
        // as that account.
        user2 = new ServerClient(server).login("13900000000", "654321");
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void everyPathWantsALogin() throws Exception {
        ServerClient guest = new ServerClient(server);
        for (String path : new String[]{"user/updateInfo", "user/collection/prodList", "user/certify/submit", "user/message/list1"}) {
            // The path is the assertion message, so a failure names the endpoint that let a guest
            // through.
            assertTrue(path, guest.post(path).contains("\"ret\":-100"));
        }
    }

    @Test
    public void profileEditsAreKeptAndABlankNicknameRefused() throws Exception {
        // A nickname of two spaces is refused as blank.
        assertTrue(user2.post("user/updateInfo", "nick", "  ").contains("昵称不能为空"));
        user2.post("user/updateInfo", "gender", "false", "birthday", "1992-02-02");
        String main = user2.post("user/main");
        // The nickname is unchanged because the blank edit was refused, and gender "false" is
        // shown as "女".
        assertTrue(main, main.contains("\"nick\":\"李四\"") && main.contains("\"gender\":\"女\"") && main.contains("1992-02-02"));
    }

    @Test
    public void realNameNeedsItsFieldsThenGoesUnderReviewOnce() throws Exception {
        // With isLong false and no end date the submission is incomplete, and the detail on the
        // next line still shows status 1.
        assertTrue(user2.post("user/certify/submit", "name", "李四", "idCard", "110101199202021234", "date1", "2020-01-01",
                "isLong", "false").contains("请填写完整的实名信息"));
        assertTrue(user2.post("user/certify/detail").contains("\"status\":1"));
        user2.post("user/certify/submit", "name", "李四", "idCard", "110101199202021234", "date1", "2020-01-01", "isLong", "true");
        String detail = user2.post("user/certify/detail");
        // An accepted submission moves to status 3 and echoes the posted fields under "posted".
        assertTrue(detail, detail.contains("\"status\":3") && detail.contains("\"posted\":{\"name\":\"李四\""));
        // Once a submission is under review, any further one is refused, even with different
        // fields.
        assertTrue(user2.post("user/certify/submit", "name", "李四", "idCard", "1", "date1", "2020-01-01", "isLong", "true")
                .contains("请勿重复提交"));
    }

    @Test
    public void messagesCountOnlyWhatIsNewerThanLastReadAndOnlyTheirOwn() throws Exception {
        // The time values are last-read instants in milliseconds; zero counts every message of
        // each kind.
        assertTrue(user2.post("user/message/list", "time1", "0", "time2", "0", "time3", "0", "time4", "0")
                .contains("\"num1\":2,\"num2\":1,\"num3\":1,\"num4\":1"));
        // Only num1 and num4 drop, so later last-read times hide older messages, and omitted time2
        // and time3 count as if they were zero.
        assertTrue(user2.post("user/message/list", "time1", "1764500000000", "time4", "1765300000000")
                .contains("\"num1\":1,\"num2\":1,\"num3\":1,\"num4\":0"));
        String trade = user2.post("user/message/list1", "page", "1", "size", "20", "type", "4");
        // The type-4 list holds only this user's own messages; a trade message that belongs to
        // another account does not appear.
        assertTrue(trade, trade.contains("欢迎加入") && !trade.contains("订单已发货"));
    }

    @Test
    public void favouritesArePagedNewestFirst() throws Exception {
        ServerClient user1 = new ServerClient(server).login("13800000000", "123456");
        String first = user1.post("user/collection/prodList", "page", "1", "size", "1");
        // With one item per page the newest favourite comes first, and totalPages 2 means the
        // first user has two favourite goods.
        assertTrue(first, first.contains("\"prodId\":\"1041\"") && first.contains("\"totalPages\":2"));
        assertTrue(user1.post("user/collection/storeList", "page", "2", "size", "1").contains("\"name\":\"鲜果坊\""));
        assertTrue(user2.post("user/collection/storeList").contains("\"content\":[]"));
    }
}
