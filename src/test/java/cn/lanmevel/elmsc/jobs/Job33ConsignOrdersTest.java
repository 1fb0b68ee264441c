package cn.lanmevel.elmsc.jobs;

import android.widget.TextView;

import cn.lanmevel.elmsc.home.consignment.PanicBuyPayResultActivity;
import cn.lanmevel.elmsc.home.consignment.order.ConsignOrderActivity;
import cn.lanmevel.elmsc.home.consignment.order.QueryLogisticsActivity;
import cn.lanmevel.elmsc.start.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 33: 我的寄售 after two panic-buys: sell the newer pack back, take the other for self-use by delivery, pay its fee, see the parcel's logistics, confirm receipt; the sold-back pack is among the finished. */
@RunWith(RobolectricTestRunner.class)
public class Job33ConsignOrdersTest {
    private Phone phone;

    @After
    public void stop() {
        if (phone != null) {
            phone.stop();
        }
    }

    private String text(String id) {
        return ((TextView) phone.find(id)).getText().toString();
    }

    private void payFromWallet() throws Exception {
        phone.tap("rlWalletPayArea").tap("Submit_Order");
        for (char c : "123456".toCharArray()) {
            phone.tap("tvNum" + c);
        }
        phone.waitFor(1000);
    }

    /** From the main screen: buys the apple panic-buy item (picked up at the store) with its pack consigned, paid from the wallet; the order's code. */
    private String buyPack() throws Exception {
        phone.tap("首页").tap("限时抢购").waitFor(1000).tap("ivClose")
                .tap("tvRight").type("etSearch", "苹果").tap("搜索").waitFor(1000)
                .tap("红富士苹果 抢购装 5kg").waitFor(1000).tap("立即抢购").waitFor(1000).tap("tvArriveStore").tap("Submit_Order").waitFor(1000);
        String order = text("order_number");
        payFromWallet();
        return order;
    }

    @Test
    public void selfUseDeliveryIsPaidTrackedAndConfirmed() throws Exception {
        phone = new Phone(System.out);
        // The splash counts down to the guide (a tap races its timer), then the guide leads home.
        phone.start().waitFor(6000).swipe("vp_banner", "left").swipe("vp_banner", "left").tap("button").waitFor(1000)
                .tap("ivClose").login("13800000000", "123456").tap("ivClose");
        String used = buyPack();
        // Back from the result opens 我的订单, then 个人中心.
        phone.back().back();
        String sold = buyPack();
        phone.tap("查看寄售订单").waitFor(1000);
        assertEquals(ConsignOrderActivity.class, phone.activity().getClass());
        assertEquals(sold, text("tvOrderID"));
        assertEquals("寄售中", text("goods_state"));
        phone.tap("取回").waitFor(500).tap("确定").waitFor(1000);

        // The other pack for self-use by delivery to the default address; leaving the pay centre leaves its fee unpaid.
        assertEquals(used, text("tvOrderID"));
        phone.tap("自用").tap("确定").waitFor(1000).tap("tvLogistics").tap("wuliu_position_layout").waitFor(1000).tap("张三")
                .tap("Submit_Order").tap("继续提交").waitFor(1000).back().tap("确认离开").waitFor(1000);
        assertEquals(used, text("tvOrderID"));
        assertEquals("待支付运费", text("goods_state"));
        phone.tap("付款").waitFor(1000);
        payFromWallet();
        assertEquals(PanicBuyPayResultActivity.class, phone.activity().getClass());
        phone.tap("查看寄售订单").waitFor(1000);
        assertEquals(used, text("tvOrderID"));
        phone.tap("查看物流").waitFor(500);
        assertEquals(QueryLogisticsActivity.class, phone.activity().getClass());
        phone.back().tap("确认收货").waitFor(1000);
        assertTrue(phone.screen().contains("确认收货成功"));
        phone.tap("已完成").waitFor(1000);
        assertEquals(sold, text("tvOrderID"));
        assertEquals("已赎回", text("goods_state"));
    }
}
