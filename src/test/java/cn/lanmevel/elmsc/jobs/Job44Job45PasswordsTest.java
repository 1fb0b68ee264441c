/*
 * Two tests share a helper that starts the app, signs in and scrolls account management down to
 * 账号安全. The first enters a wrong old login password and checks that the screen stays and shows the
 * refusal. It then retypes only the old password and expects the security screen back. The second
 * requests a code and enters it, is refused one id fragment and accepted with another, then sets
 * and confirms a new pay password.
 */
package cn.lanmevel.elmsc.jobs;

import cn.lanmevel.elmsc.mine.user.SuperSetManagerActivity;
import cn.lanmevel.elmsc.mine.user.UpdatePasswordActivity;
import cn.lanmevel.elmsc.mine.user.paypwd.UpdatePayPasswordActivity;
import cn.lanmevel.elmsc.start.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Jobs 44 and 45: 账号安全设置 changes the login password and recovers the pay password. */
@RunWith(RobolectricTestRunner.class)
public class Job44Job45PasswordsTest {
    /**
     * Assigned by each test from security(), so the teardown stops the Phone that this test built.
     */
    private Phone phone;

    @After
    public void stop() {
        phone.stop();
    }

    /**
     * Each call builds a new Phone, signs in and needs two swipes before 账号安全 can be tapped.
     */
    private Phone security() throws Exception {
        return new Phone(System.out).start().home().login("13800000000", "123456").tap("mbUserManager")
                .swipe("svSetting", "up").swipe("svSetting", "up").tap("账号安全");
    }

    @Test
    public void job44TheOldLoginPasswordIsCheckedBeforeTheChange() throws Exception {
        phone = security().tap("修改登录密码").type("etOldPassword", "111111")
                .type("etNewPassword", "abc1234").type("etRepeatPassword", "abc1234").tap("tvFinished");
        assertEquals(UpdatePasswordActivity.class, phone.activity().getClass());
        assertTrue(phone.screen().contains("toast: 原密码错误"));
        // The new and repeated passwords typed before stay in their fields, so only the old one is
        // retyped.
        phone.type("etOldPassword", "123456").tap("tvFinished");
        assertEquals(SuperSetManagerActivity.class, phone.activity().getClass());
        assertTrue(phone.screen().contains("toast: 登录密码修改成功"));
    }

    @Test
    public void job45ThePayPasswordIsRecoveredWithTheCodeAndTheIdCard() throws Exception {
        phone = security().tap("修改/找回支付密码").tap("mbtGetAuthCode")
                .type("etAuthCode", "sms:13800000000:4").tap("tvNext");
        assertNotNull(phone.find("身份信息验证"));
        // Typing into gpvIdCard alone brings the toast; no tap comes between the typing and the
        // check.
        phone.type("gpvIdCard", "999999");
        assertTrue(phone.screen().contains("toast: 身份证号码错误，请重新输入"));
        phone.type("gpvIdCard", "011234").tap("tvNext").type("etNewPassword", "654321").type("etRepeatPassword", "654321");
        // Checked before tvFinished is tapped, so the new-password fields are shown to belong to
        // the pay-password screen.
        assertEquals(UpdatePayPasswordActivity.class, phone.activity().getClass());
        phone.tap("tvFinished");
        assertEquals(SuperSetManagerActivity.class, phone.activity().getClass());
        assertTrue(phone.screen().contains("toast: 支付密码重置成功"));
    }
}
