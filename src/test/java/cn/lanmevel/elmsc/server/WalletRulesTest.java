/*
 * Checks withdrawal, transfer, bank-card, voucher-send and top-up endpoints over HTTP. The JSON
 * replies are checked, and so is the server's own user state. Before each test the first account
 * logs in, and the payer and payee users are taken straight from the server's data, so their
 * balances, purses, vouchers and records can be read directly. The post helper tracks the session
 * id from Set-Cookie. refusal asserts a reply is not ret 1 and returns its msg, and data asserts
 * ret 1 and returns its data object.
 */
package cn.lanmevel.elmsc.server;

import cn.lanmevel.elmsc.utils.EncryptUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The stand-in server's wallet rules, over HTTP as the app calls them (the app's EncryptUtils needs Robolectric). */
@RunWith(RobolectricTestRunner.class)
public class WalletRulesTest {
    private ShopServer server;
    private String sid;
    /**
     * These are the server's own user objects, so a change made over HTTP shows up in them at
     * once.
     */
    private ShopData.User payer;
    private ShopData.User payee;

    @Before
    public void start() throws Exception {
        server = new ShopServer(0);
        server.start();
        payer = server.data.user("1");
        payee = server.data.user("3");
        login("13800000000", "123456");
    }

    @After
    public void stop() {
        server.stop();
    }

    private JsonObject post(String path, String... kv) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.getUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        if (sid != null) {
            c.setRequestProperty("Cookie", "sid=" + sid);
        }
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        String cookie = c.getHeaderField("Set-Cookie");
        if (cookie != null) {
            // Assumes the cookie is "sid=" followed by a value ending at the first ';': "sid=abc;
            // Path=/" gives "abc".
            sid = cookie.substring(4, cookie.indexOf(';'));
        }
        // The status is read first so that refusals sent with an error status are still parsed
        // from the error stream.
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private void login(String phone, String password) throws Exception {
        // Clearing sid makes the login request carry no earlier session.
        sid = null;
        assertEquals(1, post("user/loginByPass", "phone", phone, "password", EncryptUtils.encrypt(password)).get("ret").getAsInt());
    }

    private static String refusal(JsonObject reply) {
        assertFalse(reply.toString(), reply.get("ret").getAsInt() == 1);
        return reply.get("msg").getAsString();
    }

    private static JsonObject data(JsonObject reply) {
        assertEquals(reply.toString(), 1, reply.get("ret").getAsInt());
        return reply.getAsJsonObject("data");
    }

    @Test
    public void withdrawalNeedsRealNameBalanceAndPayPasswordAndIsBookedOnce() throws Exception {
        // The payer starts with a balance of 500, so asking to withdraw 600 is refused with a
        // balance message.
        assertTrue(refusal(post("user/balance/withdrawAliBeforeNew", "account", "a@b.cn", "money", "600")).contains("余额"));
        // The preview step returns a code; the actual withdrawal must present it.
        String code = data(post("user/balance/withdrawAliBeforeNew", "account", "a@b.cn", "money", "120")).get("code").getAsString();
        assertEquals("支付密码错误", refusal(post("user/balance/withdrawAli", "code", code, "pwd", EncryptUtils.encrypt("111111"))));
        // A wrong pay password books nothing, and the balance stays at 500.
        assertEquals(500.0, payer.balance, 0);

        JsonObject rec = data(post("user/balance/withdrawAli", "code", code, "pwd", EncryptUtils.encrypt("123456")));
        assertEquals("提现", rec.get("desc").getAsString());
        assertEquals(2, rec.get("type").getAsInt());
        // 500 - 120 = 380; the record is typed 2 and described as "提现".
        assertEquals(380.0, payer.balance, 0);
        // Presenting the same code again is refused, and the balance shows no second deduction.
        refusal(post("user/balance/withdrawAli", "code", code, "pwd", EncryptUtils.encrypt("123456")));
        assertEquals(380.0, payer.balance, 0);

        login("13900000000", "654321");
        // The second account has no real-name record, so its withdrawal is refused before the
        // amount is weighed.
        assertTrue(refusal(post("user/balance/withdrawAliBeforeNew", "account", "a@b.cn", "money", "100")).contains("实名"));
    }

    @Test
    public void transferMovesTheChosenPurseFromPayerToCertifiedPayee() throws Exception {
        assertFalse(data(post("user/balance/payee-iscertify", "payeePhone", "13900000000", "payeeRole", "1")).get("isCertify").getAsBoolean());
        String pwd = EncryptUtils.encrypt("123456");
        // The payee is not certified, which the check above shows, so this transfer is refused.
        refusal(post("user/balance/confirm-transfer-new", "amount", "10", "authentication", pwd, "burseType", "1", "payeePhone", "13900000000", "payeeRole", "1"));
        // burseType 2 draws on the consumer purse, which holds 100, so 150 is refused.
        assertEquals("余额不足", refusal(post("user/balance/confirm-transfer-new", "amount", "150", "authentication", pwd, "burseType", "2", "payeePhone", "13700000000", "payeeRole", "1")));

        data(post("user/balance/confirm-transfer-new", "amount", "40", "authentication", pwd, "burseType", "2", "payeePhone", "13700000000", "payeeRole", "1"));
        // Only the chosen purse moves: 100 - 40 = 60 on the payer, 40 onto the payee, and the
        // balance stays 500.
        assertEquals(60.0, payer.consumer, 0);
        assertEquals(500.0, payer.balance, 0);
        assertEquals(40.0, payee.consumer, 0);
        // Index 0 is the newest record: the payer's carries desc code 6 and the payee's phone; the
        // payee's is type 1 and carries the payer's phone.
        assertEquals(6, payer.records.get(0).descCode);
        assertEquals("13700000000", payer.records.get(0).transferPhone);
        assertEquals(1, payee.records.get(0).type);
        assertEquals("13800000000", payee.records.get(0).transferPhone);
    }

    @Test
    public void bankCardsRefuseBadOrSameNumbersAndDeleteOnlyWithThePayPassword() throws Exception {
        // A four-digit number fails the card-number check.
        assertEquals("请输入正确的银行卡号", refusal(post("user/bankAdd", "bankAddr", "工商银行", "cardNum", "6222")));
        assertEquals("该银行卡已添加", refusal(post("user/bankAdd", "bankAddr", "招商银行", "cardNum", "6225880012345678")));
        // Adding returns the whole card list, now 2 cards, and the branch suffix is dropped from
        // the stored bank name.
        assertEquals(2, post("user/bankAdd", "bankAddr", "工商银行北京分行", "cardNum", "6222020200112233445").getAsJsonArray("data").size());
        assertEquals("工商银行", payer.bankCards.get(1).bankName);

        // Here the pay password goes unencrypted; a wrong one is refused, and the right one
        // removes card 1.
        assertEquals("支付密码错误", refusal(post("user/bankDel", "id", "1", "pwd", "666666")));
        assertEquals(1, post("user/bankDel", "id", "1", "pwd", "123456").getAsJsonArray("data").size());
        // Deleting card 1 leaves card 2 as the only one.
        assertEquals("2", payer.bankCards.get(0).id);
    }

    @Test
    public void vouchersAreHeldUntilTheFeeIsPaidOrTheTransferCancelled() throws Exception {
        // 300 is more than the 200 vouchers held.
        assertEquals("抵用券不足", refusal(post("user/egg/send/new", "amount", "300", "phone", "13700000000")));
        String paid = data(post("user/egg/send/new", "amount", "20", "phone", "13700000000")).get("order").getAsString();
        String cancelled = data(post("user/egg/send/new", "amount", "10", "phone", "13700000000")).get("order").getAsString();
        // Both sends are held at once: 200 - 20 - 10 = 170, and both appear as pending orders.
        assertEquals(170, payer.egg);
        assertEquals(2, data(post("user/egg/count")).getAsJsonArray("orderList").size());

        String pwd = EncryptUtils.encrypt("123456");
        // Paying the fee for the 20-voucher send costs 0.2 from the balance (500 - 0.2 = 499.8)
        // and delivers the vouchers to the payee.
        data(post("order/pay/balance", "order", paid, "password", pwd));
        assertEquals(499.8, payer.balance, 1e-9);
        assertEquals(20, payee.egg);
        // A paid send can be neither paid again nor cancelled.
        refusal(post("order/pay/balance", "order", paid, "password", pwd));
        refusal(post("user/egg/send/cancle", "code", paid));

        // Accepting returns the same order code.
        assertEquals(cancelled, data(post("user/egg/accept", "code", cancelled)).get("order").getAsString());
        data(post("user/egg/send/cancle", "code", cancelled));
        // Cancelling releases the held 10 vouchers (170 + 10 = 180) and clears the pending list.
        assertEquals(180, payer.egg);
        assertEquals(0, data(post("user/egg/count")).getAsJsonArray("orderList").size());
        // A cancelled send can no longer be paid, and the balance stays at 499.8.
        refusal(post("order/pay/balance", "order", cancelled, "password", pwd));
        assertEquals(499.8, payer.balance, 1e-9);
    }

    @Test
    public void unpaidTopUpIsNotBookedAndRecordsPageByType() throws Exception {
        String code = data(post("user/balance/depositBefore", "money", "50", "payType", "1")).get("code").getAsString();
        // An unpaid top-up has no detail, and it does not change the balance.
        refusal(post("user/balance/depositDetail", "code", code));
        assertEquals(500.0, payer.balance, 0);

        JsonObject page = data(post("user/balanceList", "type", "1", "page", "1", "size", "1"));
        assertEquals(1, page.getAsJsonArray("content").size());
        assertFalse(page.get("last").getAsBoolean());
        // Page 1 at size 1 is not last but page 2 is, so there are exactly two type-1 records, and
        // the next line shows there are no type-2 records.
        assertTrue(data(post("user/balanceList", "type", "1", "page", "2", "size", "1")).get("last").getAsBoolean());
        assertEquals(0, data(post("user/balanceList", "type", "2", "page", "1", "size", "20")).getAsJsonArray("content").size());
    }
}
