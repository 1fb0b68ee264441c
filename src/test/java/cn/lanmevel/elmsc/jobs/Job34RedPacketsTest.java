/*
 * Signed in, scrolls the personal centre up to reach 红包 and claims the one 领取 on RewardActivity.
 * It then checks the claimed row and the new total, and opens the rules page as a WebViewActivity.
 */
package cn.lanmevel.elmsc.jobs;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.home.consignment.WebViewActivity;
import cn.lanmevel.elmsc.home.consignment.reward.RewardActivity;
import cn.lanmevel.elmsc.start.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Job 34: 我的红包 from 个人中心: claim the unclaimed red packet once, then it shows as claimed; the rules page. */
@RunWith(RobolectricTestRunner.class)
public class Job34RedPacketsTest {
    private Phone phone;

    @After
    public void stop() {
        // phone is set inside the test, so a failure before that point leaves it null here.
        if (phone != null) {
            phone.stop();
        }
    }

    private static String text(View view) {
        // A null view fails with NullPointerException, and a view that is not a TextView fails
        // with ClassCastException.
        return ((TextView) view).getText().toString();
    }

    @Test
    public void redPacketIsClaimedOnceThenShownAsClaimed() throws Exception {
        phone = new Phone(System.out);
        // The splash counts down to the guide (a tap races its timer), then the guide leads home.
        phone.start().waitFor(6000).swipe("vp_banner", "left").swipe("vp_banner", "left").tap("button").waitFor(1000).tap("ivClose").login("13800000000", "123456").tap("ivClose")
                .swipe("llMineContent", "up").tap("红包").waitFor(1000);
        assertEquals(RewardActivity.class, phone.activity().getClass());
        assertEquals("¥8.80", text(phone.find("tvAllMoney")));
        phone.tap("领取").waitFor(3000);
        // With its button gone, the packet can't be claimed a second time.
        assertNull(phone.find("领取"));
        // The claimed packet is read from the list's first row.
        View packet = ((ViewGroup) phone.find("rvReward")).getChildAt(0);
        assertEquals("5.00", text(packet.findViewById(R.id.tvMoney)));
        assertEquals("已领取", text(packet.findViewById(R.id.tvGetReward)));
        // The total grows by the claimed packet: 8.80 + 5.00 = 13.80.
        assertEquals("¥13.80", text(phone.find("tvAllMoney")));
        phone.tap("tvRule").waitFor(500);
        assertEquals(WebViewActivity.class, phone.activity().getClass());
    }
}
