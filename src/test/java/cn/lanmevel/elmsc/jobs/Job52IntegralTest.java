/*
 * Ends the splash and signs in through the login screen started by class name, then opens the
 * voucher screen directly and expects a count of 200. From there it opens the detail list, which
 * must hold the registration reward of +200. A fresh voucher screen then leads to the task screen.
 */
package cn.lanmevel.elmsc.jobs;

import android.widget.TextView;

import cn.lanmevel.elmsc.mine.integral.IntegralDetailActivity;
import cn.lanmevel.elmsc.mine.integral.IntegralTaskActivity;
import cn.lanmevel.elmsc.start.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Job 52, the old voucher screens started by intent: the count, the user's voucher records in 积分明细, the tasks. */
@RunWith(RobolectricTestRunner.class)
public class Job52IntegralTest {
    private final Phone phone = new Phone(System.out);

    @After
    public void stop() {
        phone.stop();
    }

    @Test
    public void seeTheVoucherCountItsDetailsAndTheTasks() throws Exception {
        // llCountDown ends the splash before any screen is started by intent.
        phone.start().waitFor(1500).tap("llCountDown");
        phone.startActivity("cn.lanmevel.elmsc.login.activity.LoginActivity")
                .type("etPhone", "13800000000").type("etPassword", "123456").tap("mbLogin").waitFor(1000);

        phone.startActivity("cn.lanmevel.elmsc.mine.integral.IntegralActivity");
        assertEquals("200", ((TextView) phone.find("tvIntegralValue")).getText().toString());
        phone.tap("tvIntegralDetail");
        assertEquals(IntegralDetailActivity.class, phone.activity().getClass());
        assertNotNull(phone.find("新用户注册奖励"));
        // The +200 record matches the count of 200 read above.
        assertNotNull(phone.find("+200"));
        // A new voucher screen is started instead of going back from the details.
        phone.startActivity("cn.lanmevel.elmsc.mine.integral.IntegralActivity").tap("tvGoToTask");
        assertEquals(IntegralTaskActivity.class, phone.activity().getClass());
    }
}
