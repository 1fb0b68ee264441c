/*
 * Tests the forgotten-password path. llForgetPassword and a code under type "3" reach
 * ResetPasswordActivity. Two different passwords are refused. Matching ones return the user to the
 * login form, where 654321 is now refused and the new password logs in as 李四.
 */
package cn.lanmevel.elmsc.jobs;

import cn.lanmevel.elmsc.login.activity.LoginActivity;
import cn.lanmevel.elmsc.login.activity.ResetPasswordActivity;
import cn.lanmevel.elmsc.main.MainActivity;
import cn.lanmevel.elmsc.start.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Job 7: forgotten password: SMS code, new password; the old one no longer logs in, the new one does. */
@RunWith(RobolectricTestRunner.class)
public class Job07ResetPasswordTest {
    private Phone phone;

    @After
    public void stop() {
        phone.stop();
    }

    @Test
    public void theSentCodeLetsTheUserSetANewPassword() throws Exception {
        phone = new Phone(System.out).start().home().tap("个人中心").tap("待付款").tap("llForgetPassword")
                .type("etPhone", "13900000000").tap("mbtGetAuthCode").type("etAuthCode", "sms:13900000000:3").tap("mbSure");
        assertEquals(ResetPasswordActivity.class, phone.activity().getClass());
        // Differing passwords keep the user on the reset page with a mismatch message.
        phone.type("etPassword", "newpw1").type("etRepeatPassword", "newpw2").tap("mbDone");
        assertNotNull(phone.find("两次输入的密码不一致"));
        phone.type("etPassword", "newpw1").type("etRepeatPassword", "newpw1").tap("mbDone");
        // A successful reset sends the user back to the login form rather than logging them in.
        assertEquals(LoginActivity.class, phone.activity().getClass());

        phone.type("etPhone", "13900000000").type("etPassword", "654321").tap("mbLogin");
        assertNotNull(phone.find("密码错误"));
        // The wait lets the login finish before the main screen is checked.
        phone.type("etPassword", "newpw1").tap("mbLogin").waitFor(1000);
        assertEquals(MainActivity.class, phone.activity().getClass());
        assertNotNull(phone.find("李四"));
    }
}
