package cn.lanmevel.elmsc.jobs;

import cn.lanmevel.elmsc.start.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** Job 52, the other screens nothing starts: 赠品区, 组合区 by promotion, and the plain ones, each started by intent. */
@RunWith(RobolectricTestRunner.class)
public class Job52OtherScreensTest {
    private final Phone phone = new Phone(System.out);

    @After
    public void stop() {
        phone.stop();
    }

    @Test
    public void openTheOtherScreens() throws Exception {
        phone.start().waitFor(1500).tap("llCountDown");
        phone.startActivity("cn.lanmevel.elmsc.home.searchgoods.v.HomeGiftActivity");
        assertNotNull(phone.find("砂糖橘 2.5kg"));
        phone.startActivity("cn.lanmevel.elmsc.home.zuhegoods.view.CombinationActivity");
        assertNotNull(phone.find("黄油曲奇 200g"));
        phone.tap("zuhe_goods");
        assertNotNull(phone.find("轻便跑步鞋"));
        assertNull(phone.find("黄油曲奇 200g"));
        String[] plain = {"home.searchgoods.v.EarnpointActivity", "home.usehelp.UseHelpActivity", "home.qrcode.QrcodeActivity",
                "mine.rice.RiceActivity", "mine.networks.NetworksActivity", "mine.user.realname.RealNameFinishedActivity",
                "mine.order.PickGoodsQRActivity", "mine.order.SeeWebsiteActivity", "home.store.StoreMoregoodsActivity"};
        for (String name : plain) {
            phone.startActivity("cn.lanmevel.elmsc." + name, "hottitle=热销");
            assertEquals(name, phone.activity().getClass().getName(), "cn.lanmevel.elmsc." + name);
        }
    }
}
