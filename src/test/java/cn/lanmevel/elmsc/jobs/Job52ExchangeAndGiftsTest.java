package cn.lanmevel.elmsc.jobs;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import cn.lanmevel.elmsc.mine.exchange.m.RegionInfo;
import cn.lanmevel.elmsc.start.Phone;
import cn.lanmevel.elmsc.third.pickerview.lib.WheelView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * Job 52, the legacy exchange and gift screens started by intent: 赠品领取 with its two tabs, the site picker
 * (region/province, then region/byPar for the chosen province's cities and districts), 物流费结算 and the gift log (these two
 * ask the server for nothing: the rows their code adds). GiftList/GiftOrder ask gift/pickDetail and order/detail (helper i12's).
 */
@RunWith(RobolectricTestRunner.class)
public class Job52ExchangeAndGiftsTest {
    private final Phone phone = new Phone(System.out);

    @After
    public void stop() {
        phone.stop();
    }

    @Test
    public void openTheExchangeAndGiftScreens() throws Exception {
        phone.start().waitFor(1500).tap("llCountDown");
        phone.startActivity("cn.lanmevel.elmsc.mine.exchange.ExchangeActivity");
        assertNotNull(phone.find("已兑换3期"));
        phone.startActivity("cn.lanmevel.elmsc.mine.exchange.CheckWebsiteActivity").tap("其他网点").waitFor(1000);
        List<WheelView> wheels = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            wheels(dialog.getWindow().getDecorView(), wheels);
        }
        assertEquals("广东省", ((RegionInfo.Province) wheels.get(0).getAdapter().getItem(1)).name);
        assertEquals("东城区", ((RegionInfo.Province) wheels.get(2).getAdapter().getItem(0)).name);
        phone.startActivity("cn.lanmevel.elmsc.mine.exchange.PayGiftActivity");
        assertNotNull(phone.find("快递费¥12"));
        phone.startActivity("cn.lanmevel.elmsc.mine.exchange.GetGiftLogDetailActivity");
        assertEquals(3, ((ViewGroup) phone.find("llGoodsItem")).getChildCount());
    }

    /** The picker's wheels (province, city, district, street), in order. */
    private static List<WheelView> wheels(View view, List<WheelView> found) {
        if (view instanceof WheelView) {
            found.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                wheels(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }
}
