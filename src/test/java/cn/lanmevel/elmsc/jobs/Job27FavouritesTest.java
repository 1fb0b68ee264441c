package cn.lanmevel.elmsc.jobs;

import cn.lanmevel.elmsc.home.store.StoreActivity;
import cn.lanmevel.elmsc.home.zuhegoods.view.GoodsActivity;
import cn.lanmevel.elmsc.start.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Job 27: 我的收藏 lists the user's favourite shops and goods (newest first) and opens them. */
@RunWith(RobolectricTestRunner.class)
public class Job27FavouritesTest {
    private final Phone phone = new Phone(System.out);

    @After
    public void stop() {
        phone.stop();
    }

    @Test
    public void favouriteShopsAndGoodsAreListedAndOpen() throws Exception {
        phone.start().home().login("13800000000", "123456").tap("ivClose").tap("我的收藏").waitFor(500);
        assertNotNull(phone.screen(), phone.find("数码之家"));
        phone.tap("鲜果坊");
        assertEquals(StoreActivity.class, phone.activity().getClass());
        phone.back().tap("商品收藏").waitFor(500);
        assertNotNull(phone.screen(), phone.find("¥99.00+10抵用券"));
        phone.tap("原味腰果");
        assertEquals(GoodsActivity.class, phone.activity().getClass());
    }
}
