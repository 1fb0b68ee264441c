/*
 * Ends the splash, opens the fuel-card entrance by class name and signs in on the way to the
 * recharge form. A card number with letters in it is refused. A 16-digit number with the 1000
 * amount shows the three-stage reminder and leads to the pay centre at 960.00. The voucher count
 * is read while the order stands; then the recharge order list is opened by class name, and the
 * order is found by its card number and cancelled. Scroll swipes bring the submit button and the
 * order actions into view.
 */
package cn.lanmevel.elmsc.jobs;

import android.widget.TextView;

import cn.lanmevel.elmsc.home.fuelcard.FuelCardRechargeActivity;
import cn.lanmevel.elmsc.home.fuelcard.RechargeOrderActivity;
import cn.lanmevel.elmsc.home.paycenter.PayCenterActivity;
import cn.lanmevel.elmsc.start.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 50: the fuel card, started by intent as the host can — login on the way, a wrong card number refused, an order
 * placed in three stages (the run stops at PayCenterActivity, whose order/pay/* is helper i12's), then cancelled.
 */
@RunWith(RobolectricTestRunner.class)
public class Job50FuelCardTest {
    private final Phone phone = new Phone(System.out);

    @After
    public void stop() {
        phone.stop();
    }

    @Test
    public void rechargeAFuelCardThenCancelTheOrder() throws Exception {
        // llCountDown ends the splash early instead of waiting for its countdown.
        phone.start().waitFor(1500).tap("llCountDown");
        phone.startActivity("cn.lanmevel.elmsc.home.fuelcard.FuelCardEntranceActivity").tap("加油卡充值")
                .type("etPhone", "13800000000").type("etPassword", "123456").tap("mbLogin").waitFor(1000);
        assertEquals(FuelCardRechargeActivity.class, phone.activity().getClass());

        // Sixteen characters, but two are letters, so length alone does not satisfy the rule in
        // the toast.
        phone.type("etRechargeNum", "10001132000012AB").type("etPhone", "13800000000").swipe("svRecharge", "up").tap("tvSubmit");
        assertTrue(phone.screen().contains("toast: 请输入16位数字的加油卡号"));
        phone.swipe("svRecharge", "down").type("etRechargeNum", "1000113200001234").tap("1000").swipe("svRecharge", "up").tap("tvSubmit");
        assertEquals("本面额分3期按月到账", ((TextView) phone.find("tvReminder")).getText().toString());
        phone.tap("确认充值");
        assertEquals(PayCenterActivity.class, phone.activity().getClass());
        // The order money is 960.00, 40 below the 1000 face value chosen.
        assertEquals("¥960.00", ((TextView) phone.find("order_money")).getText().toString());
        phone.startActivity("cn.lanmevel.elmsc.mine.integral.IntegralActivity");
        // Read after the order is placed and before it is cancelled.
        assertEquals("160", ((TextView) phone.find("tvIntegralValue")).getText().toString());

        phone.startActivity("cn.lanmevel.elmsc.home.fuelcard.RechargeOrderActivity");
        assertEquals(RechargeOrderActivity.class, phone.activity().getClass());
        assertNotNull(phone.find("充值卡号：1000113200001234"));
        // 去意已决 confirms the cancel dialog.
        phone.swipe("scroll", "up").tap("取消订单").tap("去意已决");
        assertTrue(phone.screen().contains("toast: 订单取消成功"));
        // The reloaded list starts from its top again.
        assertNotNull(phone.swipe("scroll", "up").find("删除订单"));
    }
}
