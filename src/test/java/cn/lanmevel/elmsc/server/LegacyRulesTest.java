/*
 * Checks the fuel-card recharge, legacy goods-area and comment endpoints of ShopServer over plain
 * HTTP. Each test gets a fresh server from start, so stock and voucher counts begin the same every
 * time. Two accounts are logged in up front, and their session cookies are passed to call; a null
 * cookie sends the request as a guest. The call helper posts a form and parses the whole reply as
 * a JSON object. Refusals are read from the reply's msg field, and login failures from its code
 * field.
 */
package cn.lanmevel.elmsc.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Scanner;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The stand-in server's rules for the screens nothing starts: fuel-card orders, the legacy goods areas, comments. */
public class LegacyRulesTest {
    private ShopServer server;
    /**
     * Session cookies of the two accounts as name=value strings, captured by login in start.
     */
    private String first;
    private String second;

    @Before
    public void start() throws Exception {
        server = new ShopServer(0);
        server.start();
        // The logins go over HTTP, so they can only run once the server has started.
        first = login("13800000000", "123456");
        second = login("13900000000", "654321");
    }

    @After
    public void stop() {
        // Stopping here after every test means no order, stock or voucher change carries over into
        // the next test.
        server.stop();
    }

    @Test
    public void rechargeChecksCardPhoneStockAndVouchersThenPlacesAnUnpaidOrder() throws Exception {
        // Ends with "productId=" so each check below only appends the product id.
        String ok = "cardNo=1000113200001234&receivePhone=13800000000&productId=";
        // A 15-digit card number fails the 16-digit rule.
        assertEquals("请输入16位数字的加油卡号", msg(call(first, "recharge/v1/order/preview", "cardNo=100011320000123&receivePhone=13800000000&productId=1")));
        // Sixteen characters are still refused when two of them are letters.
        assertEquals("请输入16位数字的加油卡号", msg(call(first, "recharge/v1/order/preview", "cardNo=10001132000012AB&receivePhone=13800000000&productId=1")));
        assertEquals("请输入正确的手机号", msg(call(first, "recharge/v1/order/preview", "cardNo=1000113200001234&receivePhone=23800000000&productId=1")));
        assertEquals("充值面额不存在", msg(call(first, "recharge/v1/order/preview", ok + "9")));
        assertEquals("该面额已售罄", msg(call(first, "recharge/v1/order/preview", ok + "4")));
        // The second account cannot cover the 2 vouchers that product 1 needs, so even a submit is
        // refused before any order exists.
        assertEquals("抵用券不足，需2抵用券", msg(call(second, "recharge/v1/order/submit", ok + "1")));
        // Without a cookie the server answers code -100 instead of a msg refusal.
        assertEquals(-100, call(null, "recharge/v1/order/submit", ok + "1").get("code").getAsInt());

        // The voucher counts in the next test show that each account starts with 200 vouchers, so
        // this product-3 order holds 40 of them, leaving 160, and product 3's stock falls from 5
        // to 4.
        JsonObject order = call(first, "recharge/v1/order/submit", ok + "3").getAsJsonObject("resultObject");
        assertEquals(960, order.get("actualPayMoney").getAsDouble(), 0);
        assertEquals(160, server.data.user("1").egg);
        assertEquals(4, server.state(Legacy.class).product(3).stock);
        JsonArray waiting = call(first, "recharge/v1/order/list", "page=1&size=5&status=1").getAsJsonObject("resultObject").getAsJsonArray("content");
        assertEquals(order.get("orderNo").getAsString(), waiting.get(0).getAsJsonObject().get("orderNo").getAsString());
        // Orders belong to their placer: the second account sees none under status -1, and the
        // next line shows it cannot open the first account's order either.
        assertEquals(0, call(second, "recharge/v1/order/list", "page=1&size=5&status=-1").getAsJsonObject("resultObject").get("totalElements").getAsInt());
        assertEquals("订单不存在", msg(call(second, "recharge/v1/order/detail", "orderNo=" + order.get("orderNo").getAsString())));
    }

    @Test
    public void ordersCancelOnlyUnpaidAndDeleteOnlyClosed() throws Exception {
        String place = "cardNo=1000113200001234&receivePhone=13800000000&productId=1";
        // Only the first of these two product-1 orders is kept; the second exists to show that
        // vouchers are held per order: 200 - 2 - 2 = 196.
        String no = "orderNo=" + call(first, "recharge/v1/order/submit", place).getAsJsonObject("resultObject").get("orderNo").getAsString();
        call(first, "recharge/v1/order/submit", place);
        assertEquals(196, server.data.user("1").egg);
        // An unpaid order is neither cancelled nor completed, so it cannot be deleted yet.
        assertEquals("只能删除已取消或已完成的订单", msg(call(first, "recharge/v1/order/del", no)));
        assertEquals(1, call(first, "recharge/v1/order/cancel", no).get("code").getAsInt());
        assertEquals("只能取消待付款的订单", msg(call(first, "recharge/v1/order/cancel", no)));
        // Cancelling returns that order's 2 vouchers (196 + 2 = 198) and its stock unit; 19 with
        // one order still open means product 1 started at 20.
        assertEquals(198, server.data.user("1").egg);
        assertEquals(19, server.state(Legacy.class).product(1).stock);
        assertEquals(1, call(first, "recharge/v1/order/del", no).get("code").getAsInt());
    }

    @Test
    public void anOrderInStagesSplitsItsAmountAndOnePaidFromTheWalletReachesTheCard() throws Exception {
        String no = call(first, "recharge/v1/order/submit", "cardNo=1000113200001234&receivePhone=13800000000&productId=3")
                .getAsJsonObject("resultObject").get("orderNo").getAsString();
        // Asking for the payment result of an unpaid order is refused rather than answered with a
        // failed status.
        assertEquals("订单尚未支付", msg(call(first, "recharge/v1/order/paySuccess", "orderNo=" + no)));
        JsonArray stages = call(first, "recharge/v1/order/stages", "orderNo=" + no + "&page=1").getAsJsonObject("resultObject").getAsJsonArray("content");
        // Product 3 recharges 1000 in three stages, each shown as 1000 / 3 rounded to two places,
        // which gives "333.33".
        assertEquals(3, stages.size());
        assertEquals("未支付", stages.get(0).getAsJsonObject().get("statusDesc").getAsString());
        assertEquals("333.33", stages.get(1).getAsJsonObject().get("rechargeAmount").getAsString());
        // Repurchase gives back the amount and card number of the old order, so the form can be
        // filled again.
        JsonObject again = call(first, "recharge/v1/order/repurchase", "orderNo=" + no).getAsJsonObject("resultObject");
        assertEquals(1000, again.get("productRechargeAmount").getAsInt());
        assertEquals("1000113200001234", again.get("cardNo").getAsString());

        String paid = call(first, "recharge/v1/order/submit", "cardNo=1000113200001234&receivePhone=13800000000&productId=1")
                .getAsJsonObject("resultObject").get("orderNo").getAsString();
        // The pay password is encrypted like a login password, then URL-encoded because the Base64
        // text can contain '+', '/' and '='.
        assertEquals(1, call(first, "order/pay/balance", "order=" + paid + "&password=" + URLEncoder.encode(encrypt("123456"), "UTF-8")).get("ret").getAsInt());
        // Paying from the wallet is taken from the user's balance, which reads 402 afterwards.
        assertEquals(402, server.data.user("1").balance, 0.001);
        assertEquals("充值成功", call(first, "recharge/v1/order/paySuccess", "orderNo=" + paid).getAsJsonObject("resultObject").get("resultMsg").getAsString());
        // Once the order is paid, its first stage reports the money as credited to the card.
        assertEquals("已到账", call(first, "recharge/v1/order/stages", "orderNo=" + paid + "&page=1").getAsJsonObject("resultObject")
                .getAsJsonArray("content").get(0).getAsJsonObject().get("statusDesc").getAsString());
        // A paid order has left the unpaid state, so it can no longer be cancelled.
        assertEquals("只能取消待付款的订单", msg(call(first, "recharge/v1/order/cancel", "orderNo=" + paid)));
    }

    @Test
    public void legacyAreasFilterByCategoryPriceBandAndPromotion() throws Exception {
        // menuId 1 with zhongType 2 returns three goods, all from store 2.
        JsonArray fruit = call(null, "main/templ/proList/proList", "menuId=1&page=1&size=20&zhongType=2").getAsJsonObject("data").getAsJsonArray("content");
        assertEquals(3, fruit.size());
        for (JsonElement e : fruit) {
            assertTrue(e.getAsJsonObject().get("storeId").getAsString().equals("2"));
        }
        // youType 1 is a price band: both goods it returns sell for 100 or less.
        JsonArray cheap = call(null, "main/templ/proList/proList", "menuId=2&page=1&size=20&youType=1").getAsJsonObject("data").getAsJsonArray("content");
        assertEquals(2, cheap.size());
        for (JsonElement e : cheap) {
            assertTrue(e.getAsJsonObject().get("priceSell").getAsDouble() <= 100);
        }
        // The same zhongType under menuId 2 matches nothing.
        assertEquals(0, call(null, "main/templ/proList/proList", "menuId=2&page=1&size=20&zhongType=2").getAsJsonObject("data").getAsJsonArray("content").size());
        assertEquals("星辰 X1 手机", call(null, "main/templ/proList/picList", "menuId=2").getAsJsonObject("data").getAsJsonArray("picList").get(2).getAsJsonObject().get("text1").getAsString());
        JsonArray combos = call(null, "main/menu23/prodList", "page=1&size=10&promoType=4").getAsJsonObject("data").getAsJsonArray("content");
        assertEquals(2, combos.size());
        // promoType -1 applies no promotion filter, so all 5 goods count, against 2 for promoType
        // 4.
        assertEquals(5, call(null, "main/menu23/prodList", "page=1&size=10&promoType=-1").getAsJsonObject("data").get("totalElements").getAsInt());
        JsonArray digital = call(null, "main/menu11/storeByCat", "page=1&size=10&id=3").getAsJsonObject("data").getAsJsonArray("content");
        assertEquals(5, digital.size());
        // Category 3 lists five goods, and none of them carries the fruit name that appears in the
        // other areas.
        assertFalse(digital.toString().contains("苹果"));
    }

    @Test
    public void aCommentNeedsTextAKnownGoodsAndIsTakenOnce() throws Exception {
        assertEquals(-100, call(null, "order/comment", "code=SO1&prodId=1011&content=好").get("code").getAsInt());
        // "%20" decodes to a single space, which counts as no text.
        assertEquals("请填写评价内容", msg(call(first, "order/comment", "code=SO1&prodId=1011&content=%20")));
        assertEquals("评价的商品不存在", msg(call(first, "order/comment", "code=SO1&prodId=9999&content=好")));
        assertEquals(1, call(first, "order/comment", "code=SO1&prodId=1011&content=好").get("ret").getAsInt());
        assertEquals("该商品已评价", msg(call(first, "order/comment", "code=SO1&prodId=1011&content=好")));
        // The once-only rule is per user: the second account may still comment on the same order
        // line and goods.
        assertEquals(1, call(second, "order/comment", "code=SO1&prodId=1011&content=好").get("ret").getAsInt());
    }

    /**
     * Refusals in these replies carry their reason in "msg".
     */
    private static String msg(JsonObject o) {
        return o.get("msg").getAsString();
    }

    /** A password as the app sends it, AES-encrypted. */
    private static String encrypt(String password) throws Exception {
        // AES in ECB mode with PKCS5 padding and a 16-character ASCII key, which makes AES-128;
        // the ciphertext is Base64-encoded, the same way the app sends it.
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec("lanmevelElmsc16k".getBytes(StandardCharsets.UTF_8), "AES"));
        return Base64.getEncoder().encodeToString(cipher.doFinal(password.getBytes(StandardCharsets.UTF_8)));
    }

    /** Logs in as the app does (AES-encrypted password) and returns the session cookie. */
    private String login(String phone, String password) throws Exception {
        HttpURLConnection c = post(null, "user/loginByPass", "phone=" + phone + "&password=" + URLEncoder.encode(encrypt(password), "UTF-8"));
        // Keeps only the name=value part before the first ';' and drops the cookie attributes; if
        // the login sets no cookie, getHeaderField returns null and the split throws, which fails
        // start.
        String cookie = c.getHeaderField("Set-Cookie").split(";")[0];
        // Reading the header has already sent the request, and closing the body stream ends the
        // exchange.
        c.getInputStream().close();
        return cookie;
    }

    /**
     * Returns the connection with the form written but the response still unread, so login can
     * read headers and call can read the body.
     */
    private HttpURLConnection post(String cookie, String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.getUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (cookie != null) {
            c.setRequestProperty("Cookie", cookie);
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return c;
    }

    private JsonObject call(String cookie, String path, String form) throws Exception {
        // HttpURLConnection.getInputStream throws for statuses of 400 and above, so every endpoint
        // used here must send its refusals as normal replies.
        try (InputStream in = post(cookie, path, form).getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            // With the "\A" (start of input) delimiter, next() returns the whole body as one
            // token.
            return JsonParser.parseString(s.useDelimiter("\\A").next()).getAsJsonObject();
        }
    }
}
