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
        phone.stop();
    }

    @Test
    public void sharesListThisPeriodAndAllMembers() throws Exception {
        phone = new Phone(System.out).start().home().tap("ivClose").login("13800000000", "123456").tap("rlBg").waitFor(1000)
                .tap("tvShareList").waitFor(1000);
        assertEquals(ConsignShareActivity.class, phone.activity().getClass());
        phone.tap("rlHistoryLine").waitFor(1000);
        assertNotNull(phone.find("137****5678"));
    }
}
