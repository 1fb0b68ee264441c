/*
 * Tests tracking: from the order list, 查看物流 on a shipped order opens CheckLogisticsActivity. The
 * page shows the waybill number and a step at the 广州天河 hub.
 */
package cn.lanmevel.elmsc.jobs;

import cn.lanmevel.elmsc.mine.checklogistics.CheckLogisticsActivity;
import cn.lanmevel.elmsc.start.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 24: a shipped order's tracking, newest step first. */
@RunWith(RobolectricTestRunner.class)
public class Job24LogisticsTest {
    private Phone phone;

    @After
    public void stop() {
        phone.stop();
    }

    @Test
    public void trackAShippedOrder() throws Exception {
        phone = new Phone(System.out).start().home().login("13800000000", "123456");
        // The two-second wait lets the order list load before it is searched.
        phone.tap("个人中心").tap("全部订单").waitFor(2000);
        // The button is sought through the list and then tapped.
        phone.seekAndTap("查看物流");
        phone.waitFor(1000);
        assertEquals(CheckLogisticsActivity.class, phone.activity().getClass());
        String screen = phone.screen();
        // The screen dump serves as the failure message.
        assertTrue(screen, screen.contains("SF1000000000001") && screen.contains("快件已到达【广州天河集散中心】"));
    }
}
