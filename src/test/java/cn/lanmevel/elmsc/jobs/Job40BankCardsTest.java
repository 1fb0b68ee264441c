package cn.lanmevel.elmsc.jobs;

import cn.lanmevel.elmsc.mine.balance.BankCardManagerActivity;
import cn.lanmevel.elmsc.start.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 40: adding a bank card, and deleting one, which a wrong pay password doesn't do. */
@RunWith(RobolectricTestRunner.class)
public class Job40BankCardsTest {
    private Phone phone;

    @After
    public void stop() {
        phone.stop();
    }

    private void delete(String card, String password) throws Exception {
        phone.tap(card).tap("tvDel").tap("确定");
        for (char c : password.toCharArray()) {
            phone.tap("tvNum" + c);
        }
        phone.waitFor(500);
    }

    @Test
    public void addACardAndDeleteOne() throws Exception {
        // The splash counts down on its own (a tap on 跳过 as it ends would open the guide and the main screen both).
        phone = new Phone(System.out).start().waitFor(6000).swipe("vp_banner", "left").swipe("vp_banner", "left").tap("button");
        phone.login("13800000000", "123456").tap("ivClose").tap("llBalance");
        phone.tap("llBankCardManager").tap("添加");
        phone.type("etCardHolderName", "张三").type("etCardNumber", "6222020200112233445").type("etOpeningBank", "工商银行北京分行");
        phone.tap("cbAccept").tap("mbAdd");
        assertEquals(BankCardManagerActivity.class, phone.activity().getClass());
        assertNotNull(phone.find("工商银行"));

        delete("招商银行", "666666");
        String screen = phone.screen();
        assertTrue(screen, screen.contains("toast: 支付密码错误"));
        assertNotNull(phone.find("招商银行"));
        delete("招商银行", "123456");
        assertNull(phone.find("招商银行"));
        assertNotNull(phone.find("工商银行"));
    }
}
