package cn.lanmevel.elmsc.jobs;

import android.widget.TextView;

import cn.lanmevel.elmsc.home.consignment.share.ConsignShareActivity;
import cn.lanmevel.elmsc.start.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Job 35: 我的分享 from 我的红包: this period's and all shared members. */
@RunWith(RobolectricTestRunner.class)
public class Job35SharesTest {
    private Phone phone;

    @After
    public void stop() {
        if (phone != null) {
            phone.stop();
        }
    }

    @Test
    public void sharesListThisPeriodAndAllMembers() throws Exception {
        phone = new Phone(System.out);
        // The splash counts down to the guide (a tap races its timer), then the guide leads home.
        phone.start().waitFor(6000).swipe("vp_banner", "left").swipe("vp_banner", "left").tap("button").waitFor(1000).tap("ivClose").login("13800000000", "123456").tap("rlBg").waitFor(1000)
                .tap("tvShareList").waitFor(1000);
        assertEquals(ConsignShareActivity.class, phone.activity().getClass());
        phone.tap("rlHistoryLine").waitFor(1000);
        assertNotNull(phone.find("137****5678"));
    }
}
