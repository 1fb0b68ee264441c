package cn.lanmevel.elmsc.jobs;

import android.widget.TextView;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.home.comfrimorder.ConfirmOrderActivity;
import cn.lanmevel.elmsc.home.paycenter.PayCenterActivity;
import cn.lanmevel.elmsc.main.MainActivity;
import cn.lanmevel.elmsc.mine.order.OrderDetailActivity;
import cn.lanmevel.elmsc.start.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 21: the checked-out goods shown for the default address, then for pickup at a site picked by region; the order goes to the pay centre and leaves the cart; a 门店自提 order's detail shows its shop. */
@RunWith(RobolectricTestRunner.class)
public class Job21ConfirmOrderTest {
    private Phone phone;

    @After
    public void stop() {
        phone.stop();
    }

    @Test
    public void confirmAnOrderToTheDefaultAddress() throws Exception {
        phone = new Phone(System.out).start().home().login("13800000000", "123456").tap("ivClose");
        phone.tap("购物车").waitFor(1000).tap("cbCartCheck").tap("tvClose").waitFor(1500);
        assertEquals(ConfirmOrderActivity.class, phone.activity().getClass());
        assertTrue(phone.screen(), phone.screen().contains("收货人：张三") && !phone.activity().findViewById(R.id.ziti_location_jump).isShown());
        // The back key asks, and 考虑一下 stays.
        phone.back().tap("考虑一下");
        assertEquals(ConfirmOrderActivity.class, phone.activity().getClass());
        // 网点自提 instead: a region turned on the picker's wheels (reached from 定位失败's dialog when it shows), one of its sites.
        phone.tap("wangdian_tv").waitFor(3000).tap(phone.find("手动选择") != null ? "手动选择" : "location_popu");
        phone.turn("广东省").turn("广州市").turn("天河区").tap("确定").waitFor(1500).tap("天河路自提点").waitFor(1000);
        assertFalse(phone.activity().findViewById(R.id.order_address_name).isShown());
        phone.tap("Submit_Order").waitFor(1500);
        assertEquals(PayCenterActivity.class, phone.activity().getClass());
        assertEquals("¥39.80", ((TextView) phone.find("order_money")).getText().toString());
        // The back key asks first, and leaving goes through 我的订单.
        phone.back();
        assertEquals(PayCenterActivity.class, phone.activity().getClass());
        phone.tap("确认离开").waitFor(1000).back().waitFor(1000);
        assertEquals(MainActivity.class, phone.activity().getClass());
        phone.tap("ivClose").tap("购物车").waitFor(1000);
        assertNull(phone.find("黄油曲奇 200g"));
        assertNotNull(phone.find("原味腰果"));
        // 门店自提 at the fruit shop (its default), then the order's 订单详情 shows the shop to pick up at.
        phone.tap("cbCheckAll").tap("cbCheck").tap("tvClose").waitFor(1500);
        assertTrue(phone.find("鲜果坊") != null && !phone.activity().findViewById(R.id.ziti_location_jump).isShown() && !phone.activity().findViewById(R.id.order_address_name).isShown());
        phone.tap("Submit_Order").waitFor(1500).back().tap("确认离开").waitFor(1000).back().waitFor(1000);
        phone.tap("个人中心").tap("全部订单").waitFor(2000).tap("红富士苹果").waitFor(2000);
        assertEquals(OrderDetailActivity.class, phone.activity().getClass());
        assertTrue(phone.screen(), phone.screen().contains("鲜果坊") && phone.screen().contains("电话：020-00000002"));
        assertFalse(phone.activity().findViewById(R.id.order_address_name).isShown());
    }
}
