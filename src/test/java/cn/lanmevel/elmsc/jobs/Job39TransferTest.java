package cn.lanmevel.elmsc.jobs;

import android.widget.TextView;

import cn.lanmevel.elmsc.mine.balance.TransDetailActivity;
import cn.lanmevel.elmsc.start.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Job 39: a transfer is refused to a payee without real name, and goes through to one with it. */
@RunWith(RobolectricTestRunner.class)
public class Job39TransferTest {
    private Phone phone;

    @After
    public void stop() {
        phone.stop();
    }

    @Test
    public void transferToACertifiedPayee() throws Exception {
        // The splash counts down on its own (a tap on 跳过 as it ends would open the guide and the main screen both).
        phone = new Phone(System.out).start().waitFor(6000).swipe("vp_banner", "left").swipe("vp_banner", "left").tap("button");
        phone.login("13800000000", "123456").tap("ivClose").tap("llBalance");
        phone.tap("llTransferAccounts").type("etTransAccount", "13900000000").tap("cbBuyerAccount").tap("tvTransConfirmNext");
        assertNotNull(phone.find("收款方未进行实名认证不可转账"));
        phone.waitFor(3000).type("etTransAccount", "13700000000").tap("tvTransConfirmNext");
        assertEquals("王五", ((TextView) phone.find("tvAccountName")).getText().toString());
        phone.type("etTransMoney", "30").type("etTransDesc", "饭钱").tap("tvTransSubmit");
        for (char c : "123456".toCharArray()) {
            phone.tap("tvNum" + c);
        }
        phone.waitFor(500);
        assertEquals(TransDetailActivity.class, phone.activity().getClass());
        assertEquals("-30.00", ((TextView) phone.find("tvTransMoney")).getText().toString());
        assertEquals("13700000000", ((TextView) phone.find("tvGetAccountNum")).getText().toString());
        phone.back().back();
        assertEquals("¥470.00", ((TextView) phone.find("tvSmallChange")).getText().toString());
    }
}
