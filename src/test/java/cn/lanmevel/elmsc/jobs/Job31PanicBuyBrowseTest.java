package cn.lanmevel.elmsc.jobs;

import cn.lanmevel.elmsc.home.consignment.PanicBuyGoodsDetailsActivity;
import cn.lanmevel.elmsc.start.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** Job 31: 限时抢购 from the home menu, its buyers marquee, a keyword search and a goods detail. */
@RunWith(RobolectricTestRunner.class)
public class Job31PanicBuyBrowseTest {
    private Phone phone;

    @After
    public void stop() {
        if (phone != null) {
            phone.stop();
        }
    }

    @Test
    public void searchFindsPanicBuyGoodsAndOpensTheirDetail() throws Exception {
        phone = new Phone(System.out);
        // The splash counts down to the guide (a tap races its timer), then the guide leads home.
        phone.start().waitFor(6000).swipe("vp_banner", "left").swipe("vp_banner", "left").tap("button").waitFor(1000).tap("ivClose").tap("限时抢购").waitFor(1000).tap("ivClose");
        assertNotNull(phone.find("138****0000 抢到了 星辰 X1 手机 抢购装"));
        phone.tap("tvRight").type("etSearch", "苹果").tap("搜索").waitFor(1000);
        assertNull(phone.find("星辰 X1 手机 抢购装"));
        phone.tap("红富士苹果 抢购装 5kg").waitFor(1000);
        assertEquals(PanicBuyGoodsDetailsActivity.class, phone.activity().getClass());
        assertNotNull(phone.find("¥39.90"));
        assertNotNull(phone.find("可购寄售包 2 件，寄售价 ¥25.00"));
    }
}
