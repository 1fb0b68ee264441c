/*
 * Tests the order list under 个人中心 → 全部订单. It must list the 星辰 X1 phone. Confirming receipt of an
 * order and answering 是 shows a success toast, and 再次购买 then opens CartActivity.
 */
package cn.lanmevel.elmsc.jobs;

import cn.lanmevel.elmsc.cart.CartActivity;
import cn.lanmevel.elmsc.mine.order.OrderActivity;
import cn.lanmevel.elmsc.start.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 23: my orders from 个人中心; a shipped order's receipt confirmed, then bought again into the cart. */
@RunWith(RobolectricTestRunner.class)
public class Job23OrdersTest {
    private Phone phone;

    @After
    public void stop() {
        phone.stop();
    }

    @Test
    public void confirmReceiptAndBuyAgain() throws Exception {
        phone = new Phone(System.out).start().home().login("13800000000", "123456");
        // The two-second wait lets the order list load before it is searched.
        phone.tap("个人中心").tap("全部订单").waitFor(2000);
        assertTrue(phone.screen(), phone.screen().contains("星辰 X1 手机"));
        assertEquals(OrderActivity.class, phone.activity().getClass());
        // seekAndTap looks for the 确认收货 button, which may lie further down the list, and taps it.
        phone.seekAndTap("确认收货");
        // 是 confirms receipt in the dialog.
        phone.tap("是").waitFor(1000);
        assertTrue(phone.screen().contains("toast: 确认收货成功"));
        // Buying again puts the order's goods back in the cart and opens CartActivity.
        phone.seekAndTap("再次购买");
        phone.waitFor(1000);
        assertEquals(CartActivity.class, phone.activity().getClass());
    }
}
