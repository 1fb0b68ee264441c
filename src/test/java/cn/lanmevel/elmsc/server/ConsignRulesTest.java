/*
 * Checks ShopServer's panic-buy, consignment, pick-up, red-packet and share endpoints over raw
 * HttpURLConnection. The session cookie is held by hand in the cookie field. login clears that
 * cookie before logging in, so a test can switch between two users and see each one's view of the
 * same server data. product looks up one consignment item by tab and detail id, and balance reads
 * the wallet. Each test starts a new server, and later assertions depend on the earlier calls in
 * the same test.
 */
package cn.lanmevel.elmsc.server;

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

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The stand-in server's panic-buy, consignment, red-packet and share rules, called over HTTP as the app calls them. */
public class ConsignRulesTest {
    private ShopServer server;
    /**
     * Holds only the name=value part of the last Set-Cookie; null means no session yet.
     */
    private String cookie;

    @Before
    public void start() throws Exception {
        server = new ShopServer(0);
        server.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    private static String enc(String plain) throws Exception {
        // AES in ECB mode with PKCS5 padding, then Base64, so a given password always encrypts to
        // the same text.
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec("lanmevelElmsc16k".getBytes(StandardCharsets.UTF_8), "AES"));
        return Base64.getEncoder().encodeToString(c.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
    }

    /** POSTs form pairs to a path and returns the JSON answer. */
    private JsonObject call(String path, String... kv) throws Exception {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) {
            // kv alternates key and value. Values are URL-encoded and keys are not, so
            // ("a","1","b","x y") gives a=1&b=x+y.
            form.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server.getUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        if (cookie != null) {
            c.setRequestProperty("Cookie", cookie);
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        // Only a reply that sets a cookie replaces the stored one; otherwise the current session
        // is kept. Splitting on ';' drops the attributes.
        String set = c.getHeaderField("Set-Cookie");
        if (set != null) {
            cookie = set.split(";")[0];
        }
        // getInputStream throws for HTTP error statuses, so refusals must come as normal replies
        // for this helper to read them.
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private void login(String phone, String password) throws Exception {
        // Dropping the cookie first means the login opens a fresh session, not one carried over
        // from the previous user.
        cookie = null;
        assertEquals(1, call("user/loginByPass", "phone", phone, "password", enc(password)).get("code").getAsInt());
    }

    private double balance() throws Exception {
        return call("order/before/balance").getAsJsonObject("data").get("balance").getAsDouble();
    }

    private JsonObject product(int tab, int detailId) throws Exception {
        // Scans every order on the given status tab and returns the item whose orderDetailId
        // matches, or null if none does.
        for (JsonElement order : call("sc/v1/consignment/orderMain/list", "status", String.valueOf(tab)).getAsJsonObject("resultObject")
                .getAsJsonArray("content")) {
            for (JsonElement p : order.getAsJsonObject().getAsJsonArray("consignmentProductVOList")) {
                if (p.getAsJsonObject().get("orderDetailId").getAsInt() == detailId) {
                    return p.getAsJsonObject();
                }
            }
        }
        return null;
    }

    @Test
    public void anOrderIsPricedAsShownPaidOnlyWithTheRightPasswordAndSellsAnotherMembersPack() throws Exception {
        login("13800000000", "123456");
        // Without self pick-up, an empty addressId is refused. A sold-out SKU is refused before
        // any address check.
        assertEquals("请选择收货地址", call("sc/consignment/order/create", "skuId", "9021", "buyIn", "true", "consign", "true",
                "addressId", "", "selfPickUp", "false").get("msg").getAsString());
        assertEquals("商品已抢完", call("sc/consignment/order/create", "skuId", "9031", "buyIn", "false", "consign", "false",
                "selfPickUp", "true").get("msg").getAsString());
        JsonObject order = call("sc/consignment/order/create", "skuId", "9021", "buyIn", "true", "consign", "true",
                "selfPickUp", "true").getAsJsonObject("resultObject");
        // The amount is 39.9 + 2 × 19.9 + 20 × 0.1 = 81.7, and that is what the wallet later
        // loses.
        assertEquals(39.9 + 19.9 * 2 + 20 * 0.1, order.get("amount").getAsDouble(), 0.001);
        String code = order.get("orderCode").getAsString();

        assertEquals("订单尚未支付", call("sc/consignment/order/payresult", "orderCode", code).get("msg").getAsString());
        // The WeChat call answers 1 but leaves the order unpaid; the wrong password then leaves
        // the balance at 500.
        assertEquals(1, call("payment/wx", "order", code).get("code").getAsInt());
        assertEquals("支付密码错误", call("payment/balance", "order", code, "password", enc("111111")).get("msg").getAsString());
        assertEquals(500.0, balance(), 0.001);
        assertEquals(1, call("payment/balance", "order", code, "password", enc("123456")).get("code").getAsInt());
        // 500 − 81.7 = 418.3. A second payment is refused as already paid.
        assertEquals(500.0 - 81.7, balance(), 0.001);
        assertEquals("订单已支付", call("payment/balance", "order", code, "password", enc("123456")).get("msg").getAsString());

        JsonObject result = call("sc/consignment/order/payresult", "orderCode", code).getAsJsonObject("resultObject");
        assertEquals("寄售中", result.getAsJsonArray("consignGoodsList").get(0).getAsJsonObject().get("statusDesc").getAsString());
        // Once paid, the consigned goods show as consigning and a six-character pick code is
        // given.
        assertTrue(result.get("pickCode").getAsString().length() == 6);

        login("13900000000", "654321");
        JsonObject sold = product(4, 1001);
        // Seen by the second user, item 1001 on tab 4 has status 9 and shows the buyer's phone
        // with the middle four digits masked.
        assertEquals("138****0000", sold.get("buyerOrderSaleName").getAsString());
        assertEquals(9, sold.get("statusCode").getAsInt());
    }

    @Test
    public void aPackIsConsignedAgainSharedWhileConsigningSoldBackOnceOrUsedAtTheStore() throws Exception {
        login("13800000000", "123456");
        // Item 1002 starts at status 1. Sharing is refused until it is consigned again, which
        // moves it to 2. A second consignment is then refused.
        assertEquals(1, product(3, 1002).get("statusCode").getAsInt());
        assertEquals("只有寄售中的商品可以分享", call("sc/v1/consignment/product/canShare", "orderDetailId", "1002").get("msg").getAsString());
        assertEquals(1, call("sc/v1/consignment/orderMain/again", "orderDetailId", "1002").get("code").getAsInt());
        assertEquals(2, product(3, 1002).get("statusCode").getAsInt());
        assertEquals(1, call("sc/v1/consignment/product/canShare", "orderDetailId", "1002").get("code").getAsInt());
        assertEquals("该商品当前不能寄售", call("sc/v1/consignment/orderMain/again", "orderDetailId", "1002").get("msg").getAsString());

        // The sell-back prompt quotes 35.82, and committing adds exactly that, 500 + 35.82 =
        // 535.82. A second commit is refused and the item lands on tab 5 with status 12.
        assertEquals("¥35.82", call("sc/consignment/retrieved/reminder", "detailId", "1002").getAsJsonObject("resultObject")
                .get("reminderP2").getAsString());
        assertEquals(1, call("sc/consignment/retrieved/commit", "detailId", "1002").get("code").getAsInt());
        assertEquals(535.82, balance(), 0.001);
        assertEquals("该商品当前不能赎回", call("sc/consignment/retrieved/commit", "detailId", "1002").get("msg").getAsString());
        assertEquals(12, product(5, 1002).get("statusCode").getAsInt());

        String code = call("sc/consignment/order/create", "skuId", "9021", "buyIn", "true", "consign", "false", "selfPickUp", "true")
                .getAsJsonObject("resultObject").get("orderCode").getAsString();
        call("payment/balance", "order", code, "password", enc("123456"));
        int kept = call("sc/consignment/order/payresult", "orderCode", code).getAsJsonObject("resultObject")
                .getAsJsonArray("consignGoodsList").get(0).getAsJsonObject().get("detailId").getAsInt();
        // Buying without consigning leaves the new item at status 8 on tab 3, ready to be used.
        assertEquals(8, product(3, kept).get("statusCode").getAsInt());
        // Delivery, pickUpType 2, needs receiving details; store pick-up, type 1, returns type 1
        // and a code that toPickUp resolves to the same value.
        assertEquals("请填写收货信息", call("sc/v1/consignment/orderPickUp/submit", "orderDetailId", String.valueOf(kept),
                "pickUpType", "2").get("msg").getAsString());
        JsonObject pick = call("sc/v1/consignment/orderPickUp/submit", "orderDetailId", String.valueOf(kept), "pickUpType", "1")
                .getAsJsonObject("resultObject");
        assertEquals(1, pick.get("returnType").getAsInt());
        assertEquals(pick.get("pickUpCode").getAsString(), call("sc/v1/consignment/orderPickUp/toPickUp", "pickUpOrderCode",
                pick.get("pickUpOrderCode").getAsString()).getAsJsonObject("resultObject").get("pickUpCode").getAsString());
        // Once used at the store, the item cannot be submitted again.
        assertEquals("该商品当前不能自用", call("sc/v1/consignment/orderPickUp/submit", "orderDetailId", String.valueOf(kept),
                "pickUpType", "1").get("msg").getAsString());

        login("13900000000", "654321");
        // Another user asking for item 1003 is told the order does not exist.
        assertEquals("寄售订单不存在", call("sc/v1/consignment/orderMain/detail", "orderDetailId", "1003").get("msg").getAsString());
    }

    @Test
    public void aDeliveryFeeIsPaidThenTheParcelShipsAndIsConfirmedOnce() throws Exception {
        login("13800000000", "123456");
        // Confirming receipt before the delivery fee is paid is refused.
        assertEquals("该订单不能确认收货", call("sc/v1/consignment/orderPickUp/confirm", "pickUpOrderCode", "TH20261104000001")
                .get("msg").getAsString());
        assertEquals(10.0, call("sc/v1/consignment/orderPickUp/payment", "pickUpOrderCode", "TH20261104000001")
                .getAsJsonObject("resultObject").get("pickUpOrderAmount").getAsDouble(), 0.001);
        assertEquals(1, call("payment/balance", "order", "TH20261104000001", "password", enc("123456")).get("code").getAsInt());
        // Paying the fee of 10 from the wallet leaves 490, and the parcel then reports as in
        // transit.
        assertEquals(490.0, balance(), 0.001);
        assertEquals("运输中", call("sc/v1/consignment/orderPickUp/queryLogistics", "pickUpOrderCode", "TH20261104000001")
                .getAsJsonObject("resultObject").get("status").getAsString());
        assertEquals(1, call("sc/v1/consignment/orderPickUp/confirm", "pickUpOrderCode", "TH20261104000001").get("code").getAsInt());
        // Confirming marks item 1003 as received on tab 5; a second confirmation is refused.
        assertEquals("已收货", product(5, 1003).get("status").getAsString());
        assertEquals("该订单不能确认收货", call("sc/v1/consignment/orderPickUp/confirm", "pickUpOrderCode", "TH20261104000001")
                .get("msg").getAsString());
    }

    @Test
    public void aRedPacketIsClaimedOnceAndASharerGainsEachBuyerOnce() throws Exception {
        login("13800000000", "123456");
        assertEquals(1, call("sc/v1/memberBonus/receive", "bonusId", "1").get("code").getAsInt());
        // Claiming packet 1 adds 5, so 505. Claiming it again or an unknown packet is refused, and
        // the balance stays at 505.
        assertEquals(505.0, balance(), 0.001);
        assertEquals("红包已领取", call("sc/v1/memberBonus/receive", "bonusId", "1").get("msg").getAsString());
        assertEquals("红包不存在", call("sc/v1/memberBonus/receive", "bonusId", "99").get("msg").getAsString());
        assertEquals(0, call("sc/v1/memberBonus/list").getAsJsonObject("resultObject").get("unBonusCount").getAsInt());
        assertEquals(505.0, balance(), 0.001);
        // Sending a share to the account's own user id is refused as an invalid sharer.
        assertEquals("分享人无效", call("sc/consignment/order/share/send", "shareUserId", "1").get("msg").getAsString());

        login("13900000000", "654321");
        // The second user sends the same share twice, testing that one buyer is gained once.
        call("sc/consignment/order/share/send", "shareUserId", "1");
        call("sc/consignment/order/share/send", "shareUserId", "1");
        login("13800000000", "123456");
        JsonObject shares = call("sc/v1/consignment/memberShare/list", "type", "2", "page", "1").getAsJsonObject("resultObject");
        // The sharer then sees 3 members in total and 1 for the period.
        assertEquals(3, shares.get("memberCount").getAsInt());
        assertEquals(1, shares.get("memberCountPeriod").getAsInt());
    }
}
