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
        // These ask the server for nothing: each shows what its own code fills in (rows, the title it sets, the extra).
        String[][] plain = {{"home.searchgoods.v.EarnpointActivity", "抵用券账号"}, {"home.usehelp.UseHelpActivity", "如何加入店铺？如何开店？"},
                {"home.qrcode.QrcodeActivity", "清空"}, {"mine.rice.RiceActivity", "+100"}, {"mine.networks.NetworksActivity", "财富值：100"},
                {"mine.user.realname.RealNameFinishedActivity", "实名认证"}, {"mine.order.SeeWebsiteActivity", "查看网点"},
                {"mine.order.PickGoodsQRActivity", "赠品】示例商城示例品牌高浓缩洗衣液1L装国际明星温碧霞代言"}, {"home.store.StoreMoregoodsActivity", "热销"}};
        for (String[] screen : plain) {
            phone.startActivity("cn.lanmevel.elmsc." + screen[0], "hottitle=热销");
            assertEquals(screen[0], "cn.lanmevel.elmsc." + screen[0], phone.activity().getClass().getName());
            assertNotNull(screen[0], phone.find(screen[1]));
        }
    }
}
