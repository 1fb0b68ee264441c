package cn.lanmevel.elmsc.jobs;

import cn.lanmevel.elmsc.home.consignment.PanicBuyActivity;
import cn.lanmevel.elmsc.home.consignment.reward.RewardActivity;
import cn.lanmevel.elmsc.main.MainActivity;
import cn.lanmevel.elmsc.start.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** Job 3: the start-up ad popup once per start, opening the panic-buy area; after login the red-packet popup opens 我的红包. */
@RunWith(RobolectricTestRunner.class)
public class Job03StartPopupsTest {
    private Phone phone;

    @After
    public void stop() {
        if (phone != null) {
            phone.stop();
        }
    }

    @Test
    public void adPopupOpensPanicBuyOnceAndRedPacketPopupOpensRewards() throws Exception {
        phone = new Phone(System.out);
        // The splash counts down to the guide (a tap races its timer), then the guide leads home.
        phone.start().waitFor(6000).swipe("vp_banner", "left").swipe("vp_banner", "left").tap("button").waitFor(1000);
        assertNotNull(phone.find("sdvAdPopBg"));
        phone.tap("rlBg").waitFor(1000);
        assertEquals(PanicBuyActivity.class, phone.activity().getClass());
        phone.tap("ivClose").back().tap("分类").tap("首页").waitFor(500);
        assertEquals(MainActivity.class, phone.activity().getClass());
        assertNull(phone.find("sdvAdPopBg"));

        phone.login("13800000000", "123456");
        phone.tap("rlBg").waitFor(1000);
        assertEquals(RewardActivity.class, phone.activity().getClass());
    }
}
