/*
 * Tests password login end to end on a simulated phone. The login form is reached as a logged-out
 * user by tapping 个人中心 and then 待付款. An unregistered number is refused and its field is emptied. A
 * wrong password keeps the number in place, and the right one opens the main screen as 示例用户. After
 * logging out, five wrong passwords in a row move the user to ForgetPasswordActivity, still logged
 * out.
 */
package cn.lanmevel.elmsc.jobs;

import android.widget.TextView;

import cn.lanmevel.elmsc.login.LoginManager;
import cn.lanmevel.elmsc.login.activity.ForgetPasswordActivity;
import cn.lanmevel.elmsc.login.activity.LoginActivity;
import cn.lanmevel.elmsc.main.MainActivity;
import cn.lanmevel.elmsc.start.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Job 4: password login from a login gate; an unknown phone is cleared, five wrong passwords lead to 忘记密码. */
@RunWith(RobolectricTestRunner.class)
public class Job04LoginTest {
    private Phone phone;

    @After
    public void stop() {
        // Each test assigns the phone itself, so this teardown can shut down the phone that test
        // started.
        phone.stop();
    }

    private String typed(String id) {
        // The field found by id is a container, so the text is read from its inner etInput view.
        return ((TextView) phone.find(id).findViewById(cn.lanmevel.elmsc.R.id.etInput)).getText().toString();
    }

    @Test
    public void wrongAnswersAreShownThenTheUserLogsInAndFiveFailuresOpenForgetPassword() throws Exception {
        phone = new Phone(System.out).start().home().tap("个人中心").tap("待付款");
        assertEquals(LoginActivity.class, phone.activity().getClass());
        phone.type("etPhone", "13812345678").type("etPassword", "123456").tap("mbLogin");
        assertNotNull(phone.find("该手机号未注册"));
        // A refused unknown number is wiped from the phone field.
        assertEquals("", typed("etPhone"));

        phone.type("etPhone", "13800000000").type("etPassword", "111111").tap("mbLogin");
        assertNotNull(phone.find("密码错误"));
        assertEquals("13800000000", typed("etPhone"));
        // The wait lets the login result arrive before the activity is checked.
        phone.type("etPassword", "123456").tap("mbLogin").waitFor(1000);
        assertEquals(MainActivity.class, phone.activity().getClass());
        assertTrue(LoginManager.isLogin());
        assertNotNull(phone.find("示例用户"));

        // Logging out from 设置 lands on the login form, so the number can be typed straight away.
        phone.tap("设置").tap("tvLogout").type("etPhone", "13800000000");
        for (int i = 0; i < 5; i++) {
            phone.type("etPassword", "000000").tap("mbLogin");
        }
        assertEquals(ForgetPasswordActivity.class, phone.activity().getClass());
        assertFalse(LoginManager.isLogin());
    }
}
