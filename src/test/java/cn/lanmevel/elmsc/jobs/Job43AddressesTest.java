/*
 * Walks the signed-in user into the address list and checks that it holds an entry and no empty
 * hint. It adds an address that is refused without a region, then saved with the picker's default.
 * It edits and deletes one entry from the list and deletes the last one from its edit screen,
 * until the empty hint appears. Swipes bring each field or button into view before it is typed or
 * tapped, and waits follow each screen change.
 */
package cn.lanmevel.elmsc.jobs;

import cn.lanmevel.elmsc.mine.user.address.AddressManagerActivity;
import cn.lanmevel.elmsc.mine.user.address.EditAddressActivity;
import cn.lanmevel.elmsc.start.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** Job 43: the delivery addresses; a new one is refused without its region, then saved with one from the picker; one is edited and deleted from the list, one deleted from its edit screen, which leaves the list empty. */
@RunWith(RobolectricTestRunner.class)
public class Job43AddressesTest {
    private Phone phone;

    @After
    public void stop() {
        phone.stop();
    }

    @Test
    public void addAnAddressWithTheRegionPicker() throws Exception {
        phone = new Phone(System.out).start().home().login("13800000000", "123456");
        // The settings scroll view is swiped up before 收货地址 is tapped, so that the entry can be
        // found.
        phone.tap("个人中心").tap("mbUserManager").waitFor(1000).swipe("svSetting", "up").tap("收货地址").waitFor(1000);
        assertEquals(AddressManagerActivity.class, phone.activity().getClass());
        assertNotNull(phone.find("张三"));
        assertNull(phone.find("还没有收货地址"));
        phone.tap("mbAdd").waitFor(1000);
        assertEquals(EditAddressActivity.class, phone.activity().getClass());
        phone.type("etiConsignee", "李四").type("etiPhone", "13900000001").swipe("svAddress", "up").type("etAddressDetail", "五山路 1 号");
        phone.swipe("svAddress", "down").tap("保存");
        // The refused save leaves the edit screen open, which the next line relies on when it
        // opens the region picker.
        assertTrue(phone.screen().contains("toast: 请选择所在省份"));
        // 确定 takes whatever region the picker shows first, without choosing one.
        phone.tap("llAreaValue").tap("确定").tap("保存").waitFor(1000);
        assertEquals(AddressManagerActivity.class, phone.activity().getClass());
        assertNotNull(phone.swipe("rvAddress", "up").find("李四"));
        // The entry is renamed before its removal, so its absence can be checked by the new name;
        // the first 删除 is the row's action and the second confirms it.
        phone.swipe("rvAddress", "down").tap("编辑").waitFor(1000).type("etiConsignee", "张三丰").tap("保存").waitFor(1000).tap("删除").tap("删除").waitFor(1000);
        assertNull(phone.find("张三丰"));
        // With one entry left, 编辑 opens that one, and this time the deletion goes through the edit
        // screen's own button.
        phone.tap("编辑").waitFor(1000).swipe("svAddress", "up").tap("删除地址").tap("删除").waitFor(1500);
        assertNull(phone.find("李四"));
        assertNotNull(phone.find("还没有收货地址"));
    }
}
