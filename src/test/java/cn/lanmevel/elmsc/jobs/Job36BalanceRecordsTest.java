package cn.lanmevel.elmsc.jobs;

import android.widget.TextView;

import cn.lanmevel.elmsc.mine.balance.IncomeExpensesActivity;
import cn.lanmevel.elmsc.mine.balance.IncomeExpensesDetailActivity;
import cn.lanmevel.elmsc.start.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** Job 36: the wallet's 零钱 and 消费金, the records filtered by income or spending, and one record's detail. */
@RunWith(RobolectricTestRunner.class)
public class Job36BalanceRecordsTest {
    private Phone phone;

    @After
    public void stop() {
        phone.stop();
    }

    @Test
    public void walletShowsBothBalancesAndTheRecordsFilterAndOpen() throws Exception {
        // The splash counts down on its own (a tap on 跳过 as it ends would open the guide and the main screen both).
        phone = new Phone(System.out).start().waitFor(6000).swipe("vp_banner", "left").swipe("vp_banner", "left").tap("button");
        phone.login("13800000000", "123456").tap("ivClose").tap("llBalance");
        assertEquals("600.00", ((TextView) phone.find("tvTotalBalance")).getText().toString());
        assertEquals("¥500.00", ((TextView) phone.find("tvSmallChange")).getText().toString());
        phone.tap("tvConsumeMoneyLabel");
        assertEquals("¥100.00", ((TextView) phone.find("tvConsumeMoney")).getText().toString());

        phone.tap("llIncomeExpenses");
        assertNotNull(phone.find("充值"));
        phone.tap("tvRight").tap("支出");
        assertNull(phone.find("充值"));
        assertNotNull(phone.find("暂无收支明细"));
        // The empty placeholder is no record to open.
        assertEquals(IncomeExpensesActivity.class, phone.tap("暂无收支明细").activity().getClass());
        phone.tap("tvRight").tap("收入").tap("奖励");
        assertEquals(IncomeExpensesDetailActivity.class, phone.activity().getClass());
        assertEquals("奖励详情", ((TextView) phone.find("tvTitle")).getText().toString());
        assertEquals("100.00", ((TextView) phone.find("tvMoney")).getText().toString());
    }
}
