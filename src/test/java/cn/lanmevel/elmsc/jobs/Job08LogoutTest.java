/*
 * Tests logout. After logging in through the phone helper, 设置 then tvLogout returns to
 * LoginActivity with a success toast and no session. A second login succeeds, and then the phone
 * is stopped. A fresh Phone started afterwards shows 个人中心 with an empty name, and 设置 asks for
 * login again.
 */
package cn.lanmevel.elmsc.jobs;

import android.widget.TextView;

import cn.lanmevel.elmsc.login.LoginManager;
import cn.lanmevel.elmsc.login.activity.LoginActivity;
import cn.lanmevel.elmsc.main.MainActivity;
import cn.lanmevel.elmsc.start.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 8: 设置 → 注销 ends the session; on the next start 个人中心 is logged out and a gate asks for login again. */
@RunWith(RobolectricTestRunner.class)
public class Job08LogoutTest {
    private Phone phone;

    @After
    public void stop() {
        phone.stop();
    }

    @Test
    public void logoutLeavesTheUserLoggedOut() throws Exception {
        // The login helper signs in before the settings entry is reached.
        phone = new Phone(System.out).start().home().login("13800000000", "123456").tap("设置").tap("tvLogout");
        assertEquals(LoginActivity.class, phone.activity().getClass());
        assertTrue(phone.screen().contains("toast: 注销成功"));
        assertFalse(LoginManager.isLogin());
        phone.type("etPhone", "13800000000").type("etPassword", "123456").tap("mbLogin");
        assertEquals(MainActivity.class, phone.activity().getClass());
        // Stopping here ends this phone, so the second Phone below starts anew.
        phone.stop();

        // The seven-second wait lets the start screens pass before the tab is tapped.
        phone = new Phone(System.out).start().waitFor(7000).tap("个人中心");
        assertEquals(MainActivity.class, phone.activity().getClass());
        // The login made just before stopping does not carry into this start: the name stays
        // empty.
        assertEquals("", ((TextView) phone.find("tvName")).getText().toString());
        phone.tap("设置");
        assertEquals(LoginActivity.class, phone.activity().getClass());
    }
}
