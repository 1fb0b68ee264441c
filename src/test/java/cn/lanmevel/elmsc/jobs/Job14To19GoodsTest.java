/*
 * Tests the goods page of the 星辰 X1 phone, reached from the home tab, optionally after logging in.
 * The jobs check that attributes change the price and stock, that detail and reviews show, that a
 * chosen SKU goes into the cart, and that buying now works except for a sold-out SKU. They also
 * cover favourites behind a login prompt, sharing to WeChat and by a decodable QR code, and
 * calling the seller, checked by the dial intent the Phone prints.
 */
package cn.lanmevel.elmsc.jobs;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.lanmevel.elmsc.home.comfrimorder.ConfirmOrderActivity;
import cn.lanmevel.elmsc.home.zuhegoods.view.GoodsActivity;
import cn.lanmevel.elmsc.start.Phone;

import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 14–19 on the goods page of the 星辰 X1 phone (colour × memory SKUs; 月光白 8G+256G is sold out). */
@RunWith(RobolectricTestRunner.class)
public class Job14To19GoodsTest {
    private Phone phone;

    @After
    public void stop() {
        phone.stop();
    }

    /** From the first start (logged in or not) to the phone's goods page. */
    private Phone goods(Phone phone, boolean login) throws Exception {
        Job09To13BrowseTest.open(phone);
        if (login) {
            // After login, ivClose and 首页 bring the user back to the home tab before the goods
            // page is opened.
            phone.login("13800000000", "123456").tap("ivClose").tap("首页");
        }
        // The wait lets the goods page load before any of its views is read.
        return phone.tap("数码馆").tap("星辰 X1 手机").waitFor(1000);
    }

    private String text(String id) {
        return ((TextView) phone.find(id)).getText().toString();
    }

    @Test
    public void job14AttributesChangePriceAndStockDetailAndReviewsShow() throws Exception {
        phone = goods(new Phone(System.out), false);
        // The page first shows ¥2799.00; choosing 8G+256G changes the dialog price to ¥3099.00
        // with 15 in stock.
        assertEquals("¥2799.00", text("baby_price"));
        phone.tap("forth_layout").tap("8G+256G");
        assertEquals("¥3099.00", text("tvPrice"));
        assertEquals("库存数量:15台", text("tvInventory"));
        // Back closes the attribute dialog and stays on the goods page.
        phone.back().tap("详情");
        // The detail WebView's HTML is read back through Robolectric's shadow of its last
        // loadDataWithBaseURL call.
        assertTrue(shadowOf((WebView) phone.find("ttWeb")).getLastLoadDataWithBaseURL().data.contains("5000mAh"));
        phone.tap("评价");
        assertNotNull(phone.find("屏幕清晰，续航一天没问题。"));
    }

    @Test
    public void job15ChosenSkuGoesIntoTheCart() throws Exception {
        phone = goods(new Phone(System.out), true);
        // The cart badge is read before adding, so the check is relative and does not depend on
        // what the cart already holds.
        int before = Integer.parseInt(text("cart_goods_num"));
        // ivAdd raises the quantity from 1 to 2, so the badge must grow by two, e.g. from 5 to 7.
        phone.tap("forth_layout").tap("月光白").tap("ivAdd").tap("attri_choose_cart");
        assertTrue(phone.screen().contains("加入购物车成功"));
        assertEquals(String.valueOf(before + 2), text("cart_goods_num"));
    }

    @Test
    public void job16BuyNowOpensTheOrderWithTheSkuAndRefusesASoldOutOne() throws Exception {
        phone = goods(new Phone(System.out), true);
        phone.tap("forth_layout").tap("月光白").tap("8G+256G").tap("attri_choose_buy");
        // The sold-out SKU is refused with a toast and the goods page stays open.
        assertTrue(phone.screen().contains("库存不足无法下单"));
        assertEquals(GoodsActivity.class, phone.activity().getClass());
        // shop_pay reopens the dialog, and 曜石黑 replaces the colour before it is confirmed.
        phone.tap("shop_pay").tap("曜石黑").tap("attri_sure").waitFor(1000);
        assertEquals(ConfirmOrderActivity.class, phone.activity().getClass());
        // The chosen SKU reaches the order page in the "prod" extra, whose prefix is checked.
        assertTrue(phone.activity().getIntent().getStringExtra("prod").startsWith("3012^1"));
    }

    @Test
    public void job17FavouriteNeedsLoginThenToggles() throws Exception {
        phone = goods(new Phone(System.out), false);
        phone.tap("baby_collect_layout");
        assertNotNull(phone.find("以下操作需要登录"));
        // 稍后再说 dismisses the prompt; two backs return to the home tab so login can start there.
        phone.tap("稍后再说").back().back().login("13800000000", "123456").tap("ivClose").tap("首页");
        phone.tap("数码馆").tap("星辰 X1 手机").waitFor(1000).tap("baby_collect_layout");
        assertTrue(phone.screen().contains("收藏成功"));
        // A second tap on the same control removes the favourite.
        phone.tap("baby_collect_layout");
        assertTrue(phone.screen().contains("取消收藏"));
    }

    @Test
    public void job18ShareGoesToWeChatAndIsReportedSent() throws Exception {
        phone = goods(new Phone(System.out), true);
        phone.tap("llBaby_share");
        // The share dialog repeats the goods name.
        assertNotNull(phone.find("星辰 X1 手机"));
        phone.tap("llShareOptionWeixin");
        assertTrue(phone.screen().contains("分享成功"));
        phone.tap("llBaby_share").tap("面对面分享");
        assertEquals("星辰 X1 手机", text("tvShareGoodsName"));
        Bitmap qrCode = ((BitmapDrawable) ((ImageView) phone.find("sdvShareGoodsQRCode")).getDrawable()).getBitmap();
        // The QR bitmap is taken from the ImageView's drawable and decoded with the zxing decoder.
        assertTrue(QRCodeDecoder.syncDecodeQRCode(qrCode).contains("shareusrtype=buyer&shareusr=1&app=goods&id="));
    }

    @Test
    public void job19CallTheSellerHandsTheDialIntentToThePhone() throws Exception {
        // Phone output goes into a buffer, so the printed dial intent can be checked.
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        phone = goods(new Phone(new PrintStream(printed, true, "UTF-8")), false);
        // CALL_PHONE is granted before the seller call is confirmed with 立即拨打.
        phone.allow("CALL_PHONE").tap("Baby_phone").tap("立即拨打");
        assertTrue(printed.toString("UTF-8").contains("(dial tel:0755-00000003)"));
    }
}
