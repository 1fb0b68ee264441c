/*
 * Walks 我的收藏 through the Phone driver, one chained action after another: log in, find a favourite
 * shop, open another as a StoreActivity, switch to 商品收藏, open a goods as a GoodsActivity, then
 * reach a goods detail from a row's menu and add that goods to the cart. The holds helper then
 * searches the cart list's view tree for the row by its exact text.
 */
package cn.lanmevel.elmsc.jobs;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.lanmevel.elmsc.home.store.StoreActivity;
import cn.lanmevel.elmsc.home.zuhegoods.view.GoodsActivity;
import cn.lanmevel.elmsc.start.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Job 27: 我的收藏 lists the user's favourite shops and goods (newest first) and opens them. */
@RunWith(RobolectricTestRunner.class)
public class Job27FavouritesTest {
    private final Phone phone = new Phone(System.out);

    @After
    public void stop() {
        phone.stop();
    }

    @Test
    public void favouriteShopsAndGoodsAreListedAndOpen() throws Exception {
        phone.start().home().login("13800000000", "123456").tap("ivClose").tap("我的收藏").waitFor(500);
        // Passing phone.screen() as the message puts the screen's text into any failure report.
        assertNotNull(phone.screen(), phone.find("数码之家"));
        phone.tap("鲜果坊");
        assertEquals(StoreActivity.class, phone.activity().getClass());
        phone.back().tap("商品收藏").waitFor(500);
        assertNotNull(phone.screen(), phone.find("¥99.00+10抵用券"));
        phone.tap("原味腰果");
        assertEquals(GoodsActivity.class, phone.activity().getClass());
        phone.back().tap("goods_collect_more").tap("取消收藏").tap("每日坚果 30 包");
        assertTrue(((TextView) phone.find("baby_name")).getText().toString().contains("每日坚果 30 包"));
        phone.back().tap("goods_collect_cart").back().tap("购物车").waitFor(1000);
        assertTrue(phone.screen(), holds(phone.find("rvCart"), "每日坚果 30 包"));
    }

    /** Whether a text view under view, on the screen or scrolled out of it, shows text. */
    private static boolean holds(View view, String text) {
        // The whole text must be equal, so a label that only contains the wanted text does not
        // count.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        // The loop runs only for a ViewGroup and recurses into each child depth first, so a leaf
        // that doesn't match, or a null view, ends with false.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (holds(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
