package cn.lanmevel.elmsc.jobs;

import android.widget.TextView;

import cn.lanmevel.elmsc.mine.balance.IncomeExpensesDetailActivity;
import cn.lanmevel.elmsc.mine.balance.WithdrawActivity;
import cn.lanmevel.elmsc.start.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 38: withdrawing to Alipay asks for the pay password, refuses a wrong one and takes the money off the 零钱. */
@RunWith(RobolectricTestRunner.class)
public class Job38WithdrawTest {
    private Phone phone;

    @After
    public void stop() {
        phone.stop();
    }

    private Phone password(String digits) throws Exception {
        for (char c : digits.toCharArray()) {
            phone.tap("tvNum" + c);
        }
        return phone.waitFor(500);
    }

    @Test
    public void withdrawToAlipayWithThePayPassword() throws Exception {
        // The splash counts down on its own (a tap on 跳过 as it ends would open the guide and the main screen both).
        phone = new Phone(System.out).start().waitFor(6000).swipe("vp_banner", "left").swipe("vp_banner", "left").tap("button");
        phone.login("13800000000", "123456").tap("ivClose").tap("llBalance");
        phone.tap("llWithdraw").type("etAlipayAccount", "pay@example.com").type("etInputValue", "120");
        phone.tap("mbWithdraw").tap("确认提现");
        password("111111");
        String screen = phone.screen();
        assertEquals(WithdrawActivity.class, phone.activity().getClass());
        assertTrue(screen, screen.contains("toast: 支付密码错误"));

        phone.tap("mbWithdraw").tap("确认提现");
        password("123456");
        assertEquals(IncomeExpensesDetailActivity.class, phone.activity().getClass());
        assertEquals("提现详情", ((TextView) phone.find("tvTitle")).getText().toString());
        assertEquals("pay@example.com", ((TextView) phone.find("tvWithdrawID")).getText().toString());
        phone.back().back();
        assertEquals("¥380.00", ((TextView) phone.find("tvSmallChange")).getText().toString());
    }
}
