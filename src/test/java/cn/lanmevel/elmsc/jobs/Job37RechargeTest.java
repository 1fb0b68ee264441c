package cn.lanmevel.elmsc.jobs;

import android.widget.TextView;

import cn.lanmevel.elmsc.mine.balance.RechargeActivity;
import cn.lanmevel.elmsc.start.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** Job 37: a top-up by Alipay gets its bill from the server; the payment stand-in leaves it unpaid, so the balance stays. */
@RunWith(RobolectricTestRunner.class)
public class Job37RechargeTest {
    private Phone phone;

    @After
    public void stop() {
        phone.stop();
    }

    @Test
    public void unpaidTopUpLeavesTheBalance() throws Exception {
        // The splash counts down on its own (a tap on 跳过 as it ends would open the guide and the main screen both).
        phone = new Phone(System.out).start().waitFor(6000).swipe("vp_banner", "left").swipe("vp_banner", "left").tap("button");
        phone.login("13800000000", "123456").tap("ivClose").tap("llBalance");
        phone.swipe("svBalance", "up").tap("llRecharge");
        assertEquals(RechargeActivity.class, phone.activity().getClass());
        assertNull(ReflectionHelpers.getField(phone.activity(), "code"));
        // A pasted text with two points is refused, and a new amount typed over the old one replaces it.
        assertEquals("", ((TextView) phone.type("etInputValue", "1.2.3").find("etInputValue")).getText().toString());
        phone.type("etInputValue", "9999").type("etInputValue", "50");
        assertEquals("50", ((TextView) phone.find("etInputValue")).getText().toString());
        phone.tap("cbAlipay").tap("mbRecharge").waitFor(1000);
        String code = ReflectionHelpers.getField(phone.activity(), "code");
        assertNotNull(code);

        phone.back();
        assertEquals("¥500.00", ((TextView) phone.find("tvSmallChange")).getText().toString());
    }
}
