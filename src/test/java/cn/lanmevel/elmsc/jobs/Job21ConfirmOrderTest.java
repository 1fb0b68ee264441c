package cn.lanmevel.elmsc.jobs;

import cn.lanmevel.elmsc.home.comfrimorder.ConfirmOrderActivity;
import cn.lanmevel.elmsc.home.paycenter.PayCenterActivity;
import cn.lanmevel.elmsc.main.MainActivity;
import cn.lanmevel.elmsc.start.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 21: the checked-out goods confirmed to the default address; the order goes to the pay centre and leaves the cart. */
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
        assertTrue(phone.screen(), phone.screen().contains("收货人：张三"));
        phone.tap("Submit_Order").waitFor(1500);
        assertEquals(PayCenterActivity.class, phone.activity().getClass());
        phone.back().waitFor(1000);
        assertEquals(MainActivity.class, phone.activity().getClass());
        assertNull(phone.find("黄油曲奇 200g"));
        assertNotNull(phone.find("原味腰果"));
    }
}
