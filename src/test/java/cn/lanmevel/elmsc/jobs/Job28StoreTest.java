/*
 * Opens a shop from the home search's hot word 鲜果 and checks it end to end: its goods, favouriting
 * after the sign-in it asks for, sharing by WeChat and face to face from the store_more menu, and
 * an in-shop search that opens StoreSearchActivity.
 */
package cn.lanmevel.elmsc.jobs;

import android.widget.TextView;

import cn.lanmevel.elmsc.home.store.StoreActivity;
import cn.lanmevel.elmsc.home.storeseach.StoreSearchActivity;
import cn.lanmevel.elmsc.start.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Job 28: a shop found by a hot word: its goods, favouriting it, searching in it, sharing it. */
@RunWith(RobolectricTestRunner.class)
public class Job28StoreTest {
    private Phone phone;

    @After
    public void stop() {
        phone.stop();
    }

    @Test
    public void job28VisitFavouriteSearchAndShareAShop() throws Exception {
        phone = Job09To13BrowseTest.open(new Phone(System.out)).tap("ivClose");
        phone.tap("home_search").tap("鲜果").tap("tvGoIntoShop").waitFor(1000);
        assertEquals(StoreActivity.class, phone.activity().getClass());
        assertNotNull(phone.find("红富士苹果"));
        // Signed out, the first tap on collect_layout is answered by the login form, so the
        // favourite itself takes the second tap on the next line.
        phone.tap("collect_layout").type("etPhone", "13800000000").type("etPassword", "123456").tap("mbLogin").waitFor(1000);
        phone.tap("collect_layout");
        assertEquals("已收藏", ((TextView) phone.find("store_collection")).getText().toString());
        phone.tap("store_more").tap("分享").tap("llShareOptionWeixin");
        assertTrue(phone.screen().contains("分享成功"));
        phone.tap("store_more").tap("分享").tap("面对面分享");
        assertEquals("鲜果坊", ((TextView) phone.find("tvShareShopName")).getText().toString());
        phone.tap("ivCloseShareDialog");
        phone.type("store_text", "苹果").enter("store_text");
        assertEquals(StoreSearchActivity.class, phone.activity().getClass());
        String screen = phone.screen();
        // Both halves must hold: the apple goods is listed and the orange is not, so the search
        // filters the shop's goods rather than showing them all.
        assertTrue(screen, screen.contains("冰糖心苹果 3kg") && !screen.contains("脐橙"));
    }
}
