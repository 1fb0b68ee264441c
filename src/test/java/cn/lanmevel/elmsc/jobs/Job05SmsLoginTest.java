/*
 * Tests SMS-code login for a number with no account. The code sent for the number is read back
 * from the simulated server. A code that differs from it is refused and the code field is cleared.
 * The accepted code then leads to RegisterSetPasswordActivity, and setting a password there logs
 * the new user in under that number.
 */
package cn.lanmevel.elmsc.jobs;

import android.widget.TextView;

import cn.lanmevel.elmsc.login.LoginManager;
import cn.lanmevel.elmsc.login.activity.LoginActivity;
import cn.lanmevel.elmsc.login.activity.RegisterSetPasswordActivity;
import cn.lanmevel.elmsc.main.MainActivity;
import cn.lanmevel.elmsc.start.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Job 5: login with the SMS code; a new number goes on to set a password and is registered. */
@RunWith(RobolectricTestRunner.class)
public class Job05SmsLoginTest {
    private Phone phone;

    @After
    public void stop() {
        phone.stop();
    }

    @Test
    public void aWrongCodeIsRefusedThenTheSentCodeRegistersANewNumber() throws Exception {
        phone = new Phone(System.out).start().home().tap("个人中心").tap("待付款").tap("使用验证码登录")
                .type("etPhone", "13712345678").tap("mbtGetAuthCode");
        // The server records the last code sent for this number; the second argument is the same
        // "1" used in the code string typed below.
        String code = phone.server().lastSmsCode("13712345678", "1");
        assertNotNull(code);
        // Picks a code that cannot match: if the sent code is 000000 the test types 111111,
        // otherwise it types 000000.
        phone.type("etAuthCode", code.equals("000000") ? "111111" : "000000").tap("mbLogin");
        assertEquals(LoginActivity.class, phone.activity().getClass());
        assertNotNull(phone.find("验证码错误或已失效"));
        // A refused code empties the input, so the next attempt starts blank.
        assertEquals("", ((TextView) phone.find("etAuthCode")).getText().toString());

        // The server accepts this string, built from the number and the same "1", as the code.
        phone.type("etAuthCode", "sms:13712345678:1").tap("mbLogin");
        assertEquals(RegisterSetPasswordActivity.class, phone.activity().getClass());
        // Matching passwords finish registration; the wait covers the asynchronous step to the
        // main screen.
        phone.type("etPassword", "abc123").type("etRepeatPassword", "abc123").tap("mbDone").waitFor(1000);
        assertEquals(MainActivity.class, phone.activity().getClass());
        assertTrue(LoginManager.isLogin());
        assertEquals("13712345678", LoginManager.getUserPhone());
    }
}
