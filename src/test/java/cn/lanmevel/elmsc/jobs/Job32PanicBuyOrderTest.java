package cn.lanmevel.elmsc.jobs;

import android.widget.TextView;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.home.consignment.PanicBuyPayResultActivity;
import cn.lanmevel.elmsc.home.consignment.pay.UnionPayCenterActivity;
import cn.lanmevel.elmsc.start.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 32: buy a panic-buy item with its consign pack (delivery shows the default address and no shop, store pickup the shop and no address),
 * for store pickup, pay from the wallet with the pay password; then one for delivery, whose result shows no pickup code.
 */
@RunWith(RobolectricTestRunner.class)
public class Job32PanicBuyOrderTest {
    private Phone phone;

    @After
    public void stop() {
        if (phone != null) {
            phone.stop();
        }
    }

    private void password(String digits) throws Exception {
        for (char c : digits.toCharArray()) {
            phone.tap("tvNum" + c);
        }
        phone.waitFor(1000);
    }

    /** 首页 → 限时抢购 → the search for 苹果 → 立即抢购 on the panic-buy apples. */
    private void buyTheApples() throws Exception {
        phone.tap("首页").tap("限时抢购").waitFor(1000).tap("ivClose")
                .tap("tvRight").type("etSearch", "苹果").tap("搜索").waitFor(1000)
                .tap("红富士苹果 抢购装 5kg").waitFor(1000).tap("立即抢购").waitFor(1000);
    }

    @Test
    public void storePickupOrderIsPaidFromTheWalletAfterAWrongPassword() throws Exception {
        phone = new Phone(System.out);
        // The splash counts down to the guide (a tap races its timer), then the guide leads home.
        phone.start().waitFor(6000).swipe("vp_banner", "left").swipe("vp_banner", "left").tap("button").waitFor(1000).tap("ivClose").login("13800000000", "123456").tap("ivClose");
        buyTheApples();
        assertTrue(phone.find("收货人：张三") != null && !phone.activity().findViewById(R.id.ziti_address_name).isShown());
        assertEquals("合计：¥89.70", ((TextView) phone.activity().findViewById(R.id.baby_price_totle)).getText().toString());
        phone.tap("tvArriveStore");
        assertTrue(!phone.activity().findViewById(R.id.order_address_name).isShown() && phone.activity().findViewById(R.id.ziti_address_name).isShown());
        phone.tap("Submit_Order").waitFor(1000);
        assertEquals(UnionPayCenterActivity.class, phone.activity().getClass());
        assertNotNull(phone.find("¥81.70"));
        phone.tap("rlWalletPayArea").tap("Submit_Order");
        password("111111");
        assertEquals(UnionPayCenterActivity.class, phone.activity().getClass());
        password("123456");
        assertEquals(PanicBuyPayResultActivity.class, phone.activity().getClass());
        assertEquals(6, ((TextView) phone.find("tvPickupCode")).getText().length());
        // For delivery (the default) the result shows no pickup code.
        phone.back().back();
        buyTheApples();
        phone.tap("Submit_Order").waitFor(1000).tap("rlWalletPayArea").tap("Submit_Order");
        password("123456");
        assertEquals(PanicBuyPayResultActivity.class, phone.activity().getClass());
        assertNull(phone.find("tvPickupCode"));
    }
}
