package cn.lanmevel.elmsc.jobs;

import cn.lanmevel.elmsc.start.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNotNull;

/**
 * Job 52, the legacy exchange and gift screens started by intent: 赠品领取 with its two tabs, the site picker
 * (region/province), 物流费结算, the gift log. GiftList/GiftOrder ask gift/pickDetail and order/detail (helper i12's).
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
        phone.startActivity("cn.lanmevel.elmsc.mine.exchange.CheckWebsiteActivity");
        assertNotNull(phone.find("其他网点"));
        phone.startActivity("cn.lanmevel.elmsc.mine.exchange.PayGiftActivity");
        assertNotNull(phone.find("确认支付"));
        phone.startActivity("cn.lanmevel.elmsc.mine.exchange.GetGiftLogDetailActivity");
        assertNotNull(phone.find("领取信息"));
    }
}
