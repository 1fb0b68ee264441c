/*
 * Tests registration. Asking for a code for an already registered number shows a toast, and the
 * server records no code under type "2". A new number gets a code and can open the agreement page
 * and come back. Next is refused until the agreement box is ticked. Setting a password then lands
 * on the main screen with a new-user voucher message, logged in under the new number.
 */
package cn.lanmevel.elmsc.jobs;

import cn.lanmevel.elmsc.login.LoginManager;
import cn.lanmevel.elmsc.login.activity.RegisterActivity;
import cn.lanmevel.elmsc.main.MainActivity;
import cn.lanmevel.elmsc.mine.setting.AgreementActivity;
import cn.lanmevel.elmsc.start.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 6: register with phone and SMS code, read the agreement, set a password, get the new-user voucher toast. */
@RunWith(RobolectricTestRunner.class)
public class Job06RegisterTest {
    private Phone phone;

    @After
    public void stop() {
        phone.stop();
    }

    @Test
    public void aRegisteredNumberGetsNoCodeANewOneRegistersAfterTheAgreement() throws Exception {
        // From the login gate, mbRegister opens the registration form.
        phone = new Phone(System.out).start().home().tap("个人中心").tap("待付款").tap("mbRegister")
                .type("etPhone", "13800000000").tap("mbtGetAuthCode");
        assertEquals(RegisterActivity.class, phone.activity().getClass());
        // The toast text appears in the phone's screen dump with a "toast: " prefix.
        assertTrue(phone.screen().contains("toast: 该手机号已注册"));
        // A null result shows the server recorded no code for this number under type "2".
        assertNull(phone.server().lastSmsCode("13800000000", "2"));

        phone.type("etPhone", "13612345678").tap("mbtGetAuthCode").tap("tvAgreement").waitFor(500);
        assertEquals(AgreementActivity.class, phone.activity().getClass());
        assertNotNull(phone.find("优选汇平台服务协议"));
        // Going back keeps the registration form, so only the code is typed before Next.
        phone.back().type("etAuthCode", "sms:13612345678:2").tap("mbNext");
        // Without cbAccept ticked, Next stays on the form and shows this prompt.
        assertNotNull(phone.find("请先阅读并同意用户协议"));
        phone.tap("cbAccept").tap("mbNext").type("etPassword", "pass66").type("etRepeatPassword", "pass66").tap("mbDone");
        assertEquals(MainActivity.class, phone.activity().getClass());
        assertTrue(phone.screen().contains("获得新用户注册奖励10抵用券"));
        assertEquals("13612345678", LoginManager.getUserPhone());
        // The new user's cart is empty and says so, with no checkout bar.
        phone.tap("购物车").waitFor(1000);
        assertTrue(phone.find("购物车是空的") != null && phone.find("tvClose") == null);
    }
}
