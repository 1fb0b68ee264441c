/*
 * Signed in, opens the scanner from tab 2 of tabLayout and feeds it texts through phone.scan,
 * checking where each prefix leads. elmscb: goes to GiftPickActivity, and an unknown
 * elmscs_cashier order gets a 收银订单不存在 dialog. elmscs_gas goes to NewProductActivity, and a known
 * cashier order goes to PayCenterActivity with its order code. An unrecognised prefix brings a 下载
 * prompt that opens LoadActivity.
 */
package cn.lanmevel.elmsc.jobs;

import android.widget.TextView;

import cn.lanmevel.elmsc.home.newproduct.NewProductActivity;
import cn.lanmevel.elmsc.home.paycenter.PayCenterActivity;
import cn.lanmevel.elmsc.home.qrcode.CaptureQrActivity;
import cn.lanmevel.elmsc.home.qrcode.LoadActivity;
import cn.lanmevel.elmsc.mine.exchange.giftziti.GiftPickActivity;
import cn.lanmevel.elmsc.start.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Job 30: the scan tab routes one's own pickup code, shared goods, a cashier order (an unknown one refused) and a code of no kind. */
@RunWith(RobolectricTestRunner.class)
public class Job30ScanTest {
    private Phone phone;

    @After
    public void stop() {
        phone.stop();
    }

    @Test
    public void scannedCodesOpenTheirScreens() throws Exception {
        phone = new Phone(System.out).start().home().login("13800000000", "123456").tap("ivClose").tab("tabLayout", 2).waitFor(1000);
        assertEquals(CaptureQrActivity.class, phone.activity().getClass());
        assertEquals(GiftPickActivity.class, phone.scan("elmscb:E2026121000003").waitFor(1000).activity().getClass());
        // After a result screen is left, the tab is tapped again to bring the scanner back before
        // the next scan.
        phone.back().tab("tabLayout", 2).waitFor(1000);

        phone.scan("elmscs_cashier{\"orderCode\":\"POS404\",\"payAmount\":1}").waitFor(500);
        assertNotNull(phone.find("收银订单不存在"));
        // The scan after this one needs no tab tap: once the dialog is dismissed, the scanner is
        // still the current screen.
        phone.tap("确定").waitFor(1000);

        phone.scan("elmscs_gas{\"ugouerId\":\"U1002\",\"type\":\"yiduoju\"}").waitFor(500);
        assertEquals(NewProductActivity.class, phone.activity().getClass());
        assertNotNull(phone.find("红富士苹果"));
        phone.back().waitFor(1000);

        phone.scan("elmscs_cashier{\"orderCode\":\"POS20261217001\",\"payAmount\":36.8}").waitFor(1000);
        assertEquals(PayCenterActivity.class, phone.activity().getClass());
        assertEquals("POS20261217001", ((TextView) phone.find("order_number")).getText().toString());

        // Leaving the pay centre needs 确认离开, and one more back leaves the pay flow before the
        // scanner is reopened.
        phone.back().tap("确认离开").waitFor(1000).back().tab("tabLayout", 2).waitFor(1000).scan("elmscs_unknown{\"a\":1}").tap("下载");
        assertEquals(LoadActivity.class, phone.activity().getClass());
    }
}
