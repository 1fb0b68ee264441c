/*
 * Tests the pickup code: from the order list, 提货 opens GiftPickActivity. The page must show a 提货码
 * label and the 天河路自提点 site.
 */
package cn.lanmevel.elmsc.jobs;

import cn.lanmevel.elmsc.mine.exchange.giftziti.GiftPickActivity;
import cn.lanmevel.elmsc.start.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 25: the pickup code of an order to collect at a site, with its goods. */
@RunWith(RobolectricTestRunner.class)
public class Job25PickupCodeTest {
    private Phone phone;

    @After
    public void stop() {
        phone.stop();
    }

    @Test
    public void showThePickupCode() throws Exception {
        phone = new Phone(System.out).start().home().login("13800000000", "123456");
        // The two-second wait lets the order list load before it is searched.
        phone.tap("个人中心").tap("全部订单").waitFor(2000);
        // The 提货 button is sought through the order list and tapped.
        phone.seekAndTap("提货");
        phone.waitFor(1000);
        assertEquals(GiftPickActivity.class, phone.activity().getClass());
        String screen = phone.screen();
        // The screen dump serves as the failure message.
        assertTrue(screen, screen.contains("提货码：") && screen.contains("天河路自提点"));
    }
}
