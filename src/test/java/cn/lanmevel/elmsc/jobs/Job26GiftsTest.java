package cn.lanmevel.elmsc.jobs;

import cn.lanmevel.elmsc.home.paycenter.PayCenterActivity;
import cn.lanmevel.elmsc.home.payresult.PayResultActivity;
import cn.lanmevel.elmsc.start.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Job 26: a gift that came with an order is picked, in its month's period, from 赠品领取 (started by the host: the app hides its entry) and its freight paid. */
@RunWith(RobolectricTestRunner.class)
public class Job26GiftsTest {
    private Phone phone;

    @After
    public void stop() {
        phone.stop();
    }

    @Test
    public void pickAGiftAndPayItsFreight() throws Exception {
        phone = new Phone(System.out).start().home().login("13800000000", "123456").tap("ivClose");
        phone.startActivity("cn.lanmevel.elmsc.mine.exchange.giftreceive.GiftReceiveActivity").tap("可领取").waitFor(1000);
        assertNotNull(phone.find("2026-12-12至2027-01-11"));
        phone.tap("领取").waitFor(1500);
        assertNotNull(phone.find("¥12.00"));
        phone.tap("Submit_Order").waitFor(1500);
        assertEquals(PayCenterActivity.class, phone.activity().getClass());
        assertNotNull(phone.find("¥12.00"));
        phone.tap("rlWalletPayArea").tap("Submit_Order");
        for (char digit : "123456".toCharArray()) {
            phone.tap("tvNum" + digit);
        }
        phone.waitFor(1000);
        assertEquals(PayResultActivity.class, phone.activity().getClass());
    }
}
