/*
 * Ends the splash and signs in through the login screen started by class name, then opens the
 * evaluate screen with one goods entry passed as an extra. Sending with no text leaves the screen
 * open and shows no toast. With text and two photos the send is accepted; the server's stored
 * comment is then read by reflection to count its pictures, and the screen closes. Opening it
 * again for the same goods is refused.
 */
package cn.lanmevel.elmsc.jobs;

import cn.lanmevel.elmsc.mine.order.EvaluateActivity;
import cn.lanmevel.elmsc.start.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Job 52, the evaluate screen started by intent with an order's goods: empty text is not sent, a comment with its photos is taken once. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Job52EvaluateTest {
    /**
     * One extra string: the key datas, then the GoodsBean class name and its JSON fields naming
     * the order and product to evaluate.
     */
    private static final String GOODS = "datas=cn.lanmevel.elmsc.mine.order.m.OrderEntity$GoodsBean{\"orderCode\":\"SO1001\",\"prodId\":\"1011\",\"name\":\"黄油曲奇\"}";
    private final Phone phone = new Phone(System.out);

    @After
    public void stop() {
        phone.stop();
    }

    @Test
    public void evaluateAGoodsOnce() throws Exception {
        phone.start().waitFor(1500).tap("llCountDown");
        phone.startActivity("cn.lanmevel.elmsc.login.activity.LoginActivity")
                .type("etPhone", "13800000000").type("etPassword", "123456").tap("mbLogin").waitFor(1000);
        // tvRight sends while the text is still empty.
        phone.startActivity("cn.lanmevel.elmsc.mine.order.EvaluateActivity", GOODS).tap("tvRight");
        assertEquals(EvaluateActivity.class, phone.activity().getClass());
        // No toast at all, so the empty send is dropped without a message rather than refused with
        // one.
        assertFalse(phone.screen().contains("toast:"));

        String picture = getClass().getResource("/start/avatar.png").getPath();
        // Each + opens the picker, and photo answers it with the same image, giving two pictures.
        phone.type("etEvaluate", "很好吃，还会再买").tap("+").photo(picture).tap("+").photo(picture).tap("tvRight");
        assertTrue(phone.screen().contains("toast: 评价成功"));
        // Both photos reach the server as files.
        Object legacy = ReflectionHelpers.callInstanceMethod(phone.server(), "state",
                ReflectionHelpers.ClassParameter.from(Class.class, Class.forName("cn.lanmevel.elmsc.server.Legacy")));
        List<?> comments = ReflectionHelpers.getField(legacy, "comments");
        // The first stored comment's pics field holds the number of pictures received, which must
        // be 2.
        assertEquals(2, (int) ReflectionHelpers.getField(comments.get(0), "pics"));
        // The screen is expected to close on its own after the success toast; the wait gives it
        // that time.
        phone.waitFor(2000);
        assertNotEquals(EvaluateActivity.class, phone.activity().getClass());

        // The same GOODS extra names the same order and product, so the second evaluation is
        // refused.
        phone.startActivity("cn.lanmevel.elmsc.mine.order.EvaluateActivity", GOODS).type("etEvaluate", "再评一次").tap("tvRight");
        assertTrue(phone.screen().contains("toast: 该商品已评价"));
    }
}
