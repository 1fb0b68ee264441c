/*
 * Tests paying for an order from the cart. The first product is checked out and submitted, which
 * opens the pay centre. WeChat pay comes back cancelled and leaves the user there. Wallet pay asks
 * for a password on a number pad: a wrong one is refused, and the right one opens
 * PayResultActivity.
 */
package cn.lanmevel.elmsc.jobs;

import cn.lanmevel.elmsc.home.paycenter.PayCenterActivity;
import cn.lanmevel.elmsc.home.payresult.PayResultActivity;
import cn.lanmevel.elmsc.start.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 22: WeChat answers unpaid through WXPayEntryActivity; the wallet refuses a wrong pay password, then pays. */
@RunWith(RobolectricTestRunner.class)
public class Job22PayTest {
    private Phone phone;

    @After
    public void stop() {
        phone.stop();
    }

    /** Taps a pay password on the dialog's number pad. */
    private void enter(String password) throws Exception {
        // Each character picks the pad key named tvNum followed by that digit, e.g. "12" taps
        // tvNum1 then tvNum2.
        for (char digit : password.toCharArray()) {
            phone.tap("tvNum" + digit);
        }
        phone.waitFor(1000);
    }

    @Test
    public void payAnOrder() throws Exception {
        phone = new Phone(System.out).start().home().login("13800000000", "123456").tap("ivClose");
        // Ticks the first product, checks out and submits the order to reach the pay centre.
        phone.tap("购物车").waitFor(1000).tap("cbCartCheck").tap("tvClose").waitFor(1500).tap("Submit_Order").waitFor(1500);
        phone.screen();
        // The WeChat answer comes back as cancelled, so the user stays in the pay centre.
        phone.tap("rlWeixinPayArea").tap("Submit_Order").waitFor(1000);
        assertEquals(PayCenterActivity.class, phone.activity().getClass());
        assertTrue(phone.screen().contains("toast: 支付已取消"));
        phone.tap("rlWalletPayArea").tap("Submit_Order");
        // A wrong password shows a toast and keeps the pay centre open.
        enter("000000");
        assertTrue(phone.screen().contains("toast: 支付密码错误"));
        assertEquals(PayCenterActivity.class, phone.activity().getClass());
        enter("123456");
        assertEquals(PayResultActivity.class, phone.activity().getClass());
        // The result page must read as a goods payment, not a top-up.
        assertTrue(phone.screen(), phone.screen().contains("货品正整装待发") && !phone.screen().contains("充值成功"));
    }
}
