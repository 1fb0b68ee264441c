/*
 * Tests the cart tab. Logged out, the tab opens the login form. After login it lists the goods
 * under their stores. In edit mode the count can be raised, and a cleared count steps from the
 * stored one. Totals follow 全选, a single product and a second store's box. Checkout then opens
 * ConfirmOrderActivity.
 */
package cn.lanmevel.elmsc.jobs;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.home.comfrimorder.ConfirmOrderActivity;
import cn.lanmevel.elmsc.login.activity.LoginActivity;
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

/** Job 20: the cart tab asks a logged-out user to log in; logged in, its goods by store, a count raised, 全选 and a store's selection, check out. */
@RunWith(RobolectricTestRunner.class)
public class Job20CartTest {
    private Phone phone;

    @After
    public void stop() {
        phone.stop();
    }

    @Test
    public void editTheCartAndCheckOut() throws Exception {
        phone = new Phone(System.out).start().home();
        phone.tap("购物车");
        // A logged-out user tapping 购物车 is sent to LoginActivity.
        assertEquals(LoginActivity.class, phone.activity().getClass());
        phone.type("etPhone", "13800000000").type("etPassword", "123456").tap("mbLogin").waitFor(1000);
        assertEquals(MainActivity.class, phone.activity().getClass());
        phone.tap("购物车").waitFor(1000);
        assertNotNull(phone.find("示例自营店"));
        assertNotNull(phone.find("黄油曲奇 200g"));
        // The first cart row shows 黄油曲奇 at ¥19.90.
        assertEquals("¥19.90", ((TextView) phone.activity().findViewById(R.id.tvCartItemPrice)).getText().toString());
        // In edit mode ivAdd raises the first count from 2 to 3; delete replaces the checkout
        // button.
        phone.tap("编辑").tap("ivAdd").waitFor(1000);
        assertTrue(phone.find("tvCartDelete") != null && phone.find("tvClose") == null);
        assertEquals("3", ((TextView) phone.find("etCount")).getText().toString());
        // A cleared count steps from the stored one.
        phone.type("etCount", "").tap("ivAdd").waitFor(1000);
        assertEquals("3", ((TextView) phone.find("etCount")).getText().toString());
        // 完成 leaves edit mode, and 全选 ticks every product for a total of 212.30.
        phone.tap("完成").tap("cbCheckAll");
        assertNull(phone.find("tvCartDelete"));
        assertTrue(((TextView) phone.find("tvTotalPrice")).getText().toString().contains("212.30"));
        // Unticking all and ticking only the first product gives 3 × 19.90 = 59.70.
        phone.tap("cbCheckAll").tap("cbCartCheck");
        assertTrue(((TextView) phone.find("tvTotalPrice")).getText().toString().contains("59.70"));
        // Ticking another store keeps the product ticked in the first.
        RecyclerView cart = (RecyclerView) phone.activity().findViewById(R.id.rvCart);
        // Scrolling first lays out the second row, since its view holder is null while off screen.
        cart.scrollToPosition(1);
        phone.waitFor(500);
        View otherStore = cart.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cbCheck);
        otherStore.performClick();
        phone.waitFor(500);
        // The second store's goods add 119.70 to the 59.70 already ticked, giving 179.40.
        assertTrue(((TextView) phone.find("tvTotalPrice")).getText().toString().contains("179.40"));
        // Unticking the second store again leaves only the first product for checkout.
        otherStore.performClick();
        phone.waitFor(500);
        phone.tap("tvClose").waitFor(1000);
        assertEquals(ConfirmOrderActivity.class, phone.activity().getClass());
    }
}
