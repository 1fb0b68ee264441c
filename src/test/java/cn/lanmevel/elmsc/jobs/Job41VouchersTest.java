package cn.lanmevel.elmsc.jobs;

import android.widget.TextView;

import cn.lanmevel.elmsc.home.paycenter.PayCenterActivity;
import cn.lanmevel.elmsc.start.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 41: giving vouchers holds them back and opens the fee in the pay centre; cancelling the transfer returns them. */
@RunWith(RobolectricTestRunner.class)
public class Job41VouchersTest {
    private Phone phone;

    @After
    public void stop() {
        phone.stop();
    }

    private String text(String id) {
        return ((TextView) phone.find(id)).getText().toString();
    }

    @Test
    public void giveVouchersThenCancelTheUnpaidTransfer() throws Exception {
        // The splash counts down on its own (a tap on 跳过 as it ends would open the guide and the main screen both).
        phone = new Phone(System.out).start().waitFor(6000).swipe("vp_banner", "left").swipe("vp_banner", "left").tap("button");
        phone.login("13800000000", "123456").tap("ivClose").tap("llIntegral");
        assertEquals("200", text("tvEggCount"));
        phone.tap("llEggSend").type("etAccount", "13800000001").type("etSendCount", "20").tap("tvSureSend");
        String screen = phone.screen();
        assertTrue(screen, screen.contains("toast: 对方账号不存在"));

        phone.type("etAccount", "13700000000").tap("tvSureSend");
        assertEquals(PayCenterActivity.class, phone.activity().getClass());
        assertEquals("¥0.20", text("order_money"));
        String order = text("order_number");
        phone.back().tap("确认离开");
        assertEquals("180", text("tvEggCount"));

        phone.tap("llContinuePay");
        assertTrue(text("tvOrderCode").contains(order));
        phone.tap("tvContinue").tap("tvCancelSend").waitFor(1500);
        assertEquals("200", text("tvEggCount"));
    }
}
