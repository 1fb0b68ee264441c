/*
 * Tests browsing from the home tab. One shared helper takes a first start through the guide pages
 * to the home tab, and the Job14To19 tests reuse it. Each test then checks one area: a menu entry
 * and the banner, search inside an activity page, the marquee's system notices, the goods search
 * with history, and a category's banner and goods. Checks mostly search the phone's text dump of
 * the screen. Where no text can address a view, the view is reached directly.
 */
package cn.lanmevel.elmsc.jobs;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.category.view.QuarterhotActivity;
import cn.lanmevel.elmsc.home.homepage.SearchEventGoodsActivity;
import cn.lanmevel.elmsc.home.homepage.SysMessageActivity;
import cn.lanmevel.elmsc.home.homepage.TowLevelPageActivity;
import cn.lanmevel.elmsc.home.searchgoods.v.SearchResultActivity;
import cn.lanmevel.elmsc.home.zuhegoods.view.GoodsActivity;
import cn.lanmevel.elmsc.mine.message.MessageShowActivity;
import cn.lanmevel.elmsc.start.Phone;
import cn.lanmevel.elmsc.widget.ad.AdBannerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Jobs 9–13: the home page's entries, an activity page and its search, system notices, search, categories. */
@RunWith(RobolectricTestRunner.class)
public class Job09To13BrowseTest {
    private Phone phone;

    @After
    public void stop() {
        phone.stop();
    }

    /** From the first start to the home tab. */
    static Phone open(Phone phone) throws Exception {
        // Waits out the start screen, swipes the vp_banner pager left twice, taps button, then
        // waits 1.5 s for the home tab.
        return phone.start().waitFor(6000).swipe("vp_banner", "left").swipe("vp_banner", "left").tap("button").waitFor(1500);
    }

    @Test
    public void job09MenuEntryOpensItsActivityPageAndBannerItsGoods() throws Exception {
        phone = open(new Phone(System.out));
        phone.tap("水果节");
        assertEquals(TowLevelPageActivity.class, phone.activity().getClass());
        assertNotNull(phone.find("红富士苹果"));
        // Back returns to the home page, where the first banner picture opens a goods page with a
        // non-empty name.
        phone.back().tap("banner_image").waitFor(1000);
        assertEquals(GoodsActivity.class, phone.activity().getClass());
        assertFalse(((TextView) phone.find("baby_name")).getText().toString().isEmpty());
        // Three upward swipes scroll the home page far enough for the 脐橙 5kg entry to be found and
        // tapped.
        phone.back().swipe("home_scrollw", "up").swipe("home_scrollw", "up").swipe("home_scrollw", "up").tap("脐橙 5kg").waitFor(1000);
        assertEquals("脐橙 5kg", ((TextView) phone.find("baby_name")).getText().toString());
    }

    @Test
    public void job10SearchInsideAnActivityFiltersItsGoods() throws Exception {
        phone = open(new Phone(System.out));
        // The first tvRight opens the activity page's search; the second submits the keyword typed
        // in between.
        phone.tap("零食铺").tap("tvRight").type("etSearch", "坚果").tap("tvRight");
        assertEquals(SearchEventGoodsActivity.class, phone.activity().getClass());
        String screen = phone.screen();
        // The search keeps the nut items and drops 黄油曲奇; the screen dump is the failure message.
        assertTrue(screen, screen.contains("每日坚果 30 包") && screen.contains("原味腰果") && !screen.contains("黄油曲奇"));
        phone.type("etSearch", "没有的").tap("tvRight");
        assertNotNull(phone.find("没有找到相关商品"));
    }

    @Test
    public void job11MarqueeOpensTheSystemNotices() throws Exception {
        phone = open(new Phone(System.out));
        ((ViewFlipper) phone.find("marqueeView")).getCurrentView().performClick();
        phone.waitFor(1000);
        assertEquals(SysMessageActivity.class, phone.activity().getClass());
        String screen = phone.screen();
        assertTrue(screen, screen.contains("春节期间物流安排通知") && screen.contains("示例商城上线啦，新人注册送抵用券"));
        // The most recent dialog must be built on the current activity's context, which is reached
        // by unwrapping its ContextThemeWrapper.
        assertEquals(phone.activity(), ((ContextThemeWrapper) ShadowDialog.getLatestDialog().getContext()).getBaseContext());
        // The notice list is swiped up so the later notice can be found and tapped.
        phone.swipe("rlv_msg", "up").tap("数码之家入驻，手机耳机限时优惠");
        assertEquals(MessageShowActivity.class, phone.activity().getClass());
        // The notice's full text reaches MessageShowActivity as the "content" extra of its intent.
        assertEquals("数码之家店铺正式入驻，星辰 X1 手机、无线蓝牙耳机等商品限时优惠。", phone.activity().getIntent().getStringExtra("content"));
    }

    @Test
    public void job12SearchByHotWordAndKeywordKeepsHistoryAndShowsEmptyState() throws Exception {
        phone = open(new Phone(System.out));
        // Tapping the hot word 曲奇 searches for it at once.
        phone.tap("home_search").tap("曲奇").waitFor(1000);
        assertEquals(SearchResultActivity.class, phone.activity().getClass());
        assertTrue(phone.screen(), phone.screen().contains("黄油曲奇 200g"));
        phone.back().type("searchgoods_text", "苹果").tap("searchgoods_entry").waitFor(1000);
        String screen = phone.screen();
        assertTrue(screen, screen.contains("红富士苹果") && !screen.contains("曲奇"));
        // The 店铺 tab switches the same results to stores.
        phone.tap("店铺").waitFor(1000);
        assertNotNull(phone.find("鲜果坊"));
        phone.back().type("searchgoods_text", "不存在的东西").tap("searchgoods_entry").waitFor(1000);
        assertNotNull(phone.find("没有找到相关商品"));
        phone.back();
        // After the searches, the history list is present on the search page.
        assertNotNull(phone.find("search_history_tv"));
        phone.tap("clear_code");
        // clear_code removes the history view entirely.
        assertNull(phone.find("search_history_tv"));
    }

    @Test
    public void job13CategoryLeadsToItsGoods() throws Exception {
        phone = open(new Phone(System.out));
        phone.tap("分类").tap("数码家电").waitFor(500);
        // The banner's pages are this category's pictures, not those of the category shown before.
        ViewGroup pager = phone.find("rvCategoryList").findViewById(R.id.vp_banner);
        View banner = pager;
        // Walks up the parents until it reaches the AdBannerView that holds this pager.
        while (!(banner instanceof AdBannerView)) {
            banner = (View) banner.getParent();
        }
        // mViews is read by reflection; each page currently in the pager must be one of its views.
        List<?> pictures = ReflectionHelpers.getField(banner, "mViews");
        for (int i = 0; i < pager.getChildCount(); i++) {
            assertTrue(pictures.contains(pager.getChildAt(i)));
        }
        phone.swipe("rvCategoryList", "up").tap("手机");
        assertEquals(QuarterhotActivity.class, phone.activity().getClass());
        String screen = phone.screen();
        // The 手机 subcategory lists both phones and excludes earphones.
        assertTrue(screen, screen.contains("星辰 X1 手机") && screen.contains("青春版手机 Y5") && !screen.contains("耳机"));
    }
}
