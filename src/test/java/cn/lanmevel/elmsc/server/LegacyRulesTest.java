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
    private String first;
    private String second;

    @Before
    public void start() throws Exception {
        server = new ShopServer(0);
        server.start();
        first = login("13800000000", "123456");
        second = login("13900000000", "654321");
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void rechargeChecksCardPhoneStockAndVouchersThenPlacesAnUnpaidOrder() throws Exception {
        String ok = "cardNo=1000113200001234&receivePhone=13800000000&productId=";
        assertEquals("请输入16位数字的加油卡号", msg(call(first, "recharge/v1/order/preview", "cardNo=100011320000123&receivePhone=13800000000&productId=1")));
        assertEquals("请输入16位数字的加油卡号", msg(call(first, "recharge/v1/order/preview", "cardNo=10001132000012AB&receivePhone=13800000000&productId=1")));
        assertEquals("请输入正确的手机号", msg(call(first, "recharge/v1/order/preview", "cardNo=1000113200001234&receivePhone=23800000000&productId=1")));
        assertEquals("充值面额不存在", msg(call(first, "recharge/v1/order/preview", ok + "9")));
        assertEquals("该面额已售罄", msg(call(first, "recharge/v1/order/preview", ok + "4")));
        assertEquals("抵用券不足，需2抵用券", msg(call(second, "recharge/v1/order/submit", ok + "1")));
        assertEquals(-100, call(null, "recharge/v1/order/submit", ok + "1").get("code").getAsInt());

        JsonObject order = call(first, "recharge/v1/order/submit", ok + "3").getAsJsonObject("resultObject");
        assertEquals(960, order.get("actualPayMoney").getAsDouble(), 0);
        assertEquals(160, server.data.user("1").egg);
        assertEquals(4, server.state(Legacy.class).product(3).stock);
        JsonArray waiting = call(first, "recharge/v1/order/list", "page=1&size=5&status=1").getAsJsonObject("resultObject").getAsJsonArray("content");
        assertEquals(order.get("orderNo").getAsString(), waiting.get(0).getAsJsonObject().get("orderNo").getAsString());
        assertEquals(0, call(second, "recharge/v1/order/list", "page=1&size=5&status=-1").getAsJsonObject("resultObject").get("totalElements").getAsInt());
        assertEquals("订单不存在", msg(call(second, "recharge/v1/order/detail", "orderNo=" + order.get("orderNo").getAsString())));
    }

    @Test
    public void ordersCancelOnlyUnpaidDeleteOnlyClosedAndCloseThemselvesWhenLate() throws Exception {
        String place = "cardNo=1000113200001234&receivePhone=13800000000&productId=1";
        call(first, "recharge/v1/order/submit", place);
        call(first, "recharge/v1/order/submit", place);
        assertEquals(196, server.data.user("1").egg);
        assertEquals("只能删除已取消或已完成的订单", msg(call(first, "recharge/v1/order/del", "orderId=1")));
        assertEquals(1, call(first, "recharge/v1/order/cancel", "orderId=1").get("code").getAsInt());
        assertEquals("只能取消待付款的订单", msg(call(first, "recharge/v1/order/cancel", "orderId=1")));
        assertEquals(198, server.data.user("1").egg);
        assertEquals(19, server.state(Legacy.class).product(1).stock);
        assertEquals(1, call(first, "recharge/v1/order/del", "orderId=1").get("code").getAsInt());

        server.state(Legacy.class).orders.get(0).created -= Legacy.PAY_WINDOW_MS + 1000;
        JsonObject late = call(first, "recharge/v1/order/detail", "orderNo=" + server.state(Legacy.class).orders.get(0).orderNo);
        assertEquals("已取消", late.getAsJsonObject("resultObject").get("statusName").getAsString());
        assertEquals(200, server.data.user("1").egg);
        assertEquals(20, server.state(Legacy.class).product(1).stock);
    }

    @Test
    public void aPaidOrderInStagesGetsItsFirstStageAtOnceAndTheRestMonthly() throws Exception {
        String no = call(first, "recharge/v1/order/submit", "cardNo=1000113200001234&receivePhone=13800000000&productId=3")
                .getAsJsonObject("resultObject").get("orderNo").getAsString();
        assertEquals("订单尚未支付", msg(call(first, "recharge/v1/order/paySuccess", "orderNo=" + no)));
        Legacy l = server.state(Legacy.class);
        l.paid(l.orders.get(0));

        JsonArray stages = call(first, "recharge/v1/order/stages", "orderNo=" + no + "&page=1").getAsJsonObject("resultObject").getAsJsonArray("content");
        assertEquals(3, stages.size());
        assertEquals("已到账", stages.get(0).getAsJsonObject().get("statusDesc").getAsString());
        assertEquals("待充值", stages.get(2).getAsJsonObject().get("statusDesc").getAsString());
        assertEquals("333.33", stages.get(1).getAsJsonObject().get("rechargeAmount").getAsString());
        assertEquals("充值中", call(first, "recharge/v1/order/paySuccess", "orderNo=" + no).getAsJsonObject("resultObject").get("resultMsg").getAsString());
        JsonObject again = call(first, "recharge/v1/order/repurchase", "orderNo=" + no).getAsJsonObject("resultObject");
        assertEquals(1000, again.get("productRechargeAmount").getAsInt());
        assertEquals("1000113200001234", again.get("cardNo").getAsString());
        assertEquals("只能取消待付款的订单", msg(call(first, "recharge/v1/order/cancel", "orderId=1")));
    }

    @Test
    public void legacyAreasFilterByCategoryPriceBandAndPromotion() throws Exception {
        for (JsonElement e : call(null, "main/templ/proList/proList", "page=1&size=20&zhongType=2").getAsJsonObject("data").getAsJsonArray("content")) {
            assertTrue(e.getAsJsonObject().get("storeId").getAsString().equals("2"));
        }
        for (JsonElement e : call(null, "main/templ/proList/proList", "page=1&size=20&youType=1").getAsJsonObject("data").getAsJsonArray("content")) {
            assertTrue(e.getAsJsonObject().get("priceSell").getAsDouble() <= 100);
        }
        JsonArray combos = call(null, "main/menu23/prodList", "page=1&size=10&promoType=4").getAsJsonObject("data").getAsJsonArray("content");
        assertEquals(2, combos.size());
        assertEquals(5, call(null, "main/menu23/prodList", "page=1&size=10&promoType=-1").getAsJsonObject("data").get("totalElements").getAsInt());
        assertFalse(call(null, "main/menu11/storeByCat", "page=1&size=10&id=3").getAsJsonObject("data").getAsJsonArray("content").toString().contains("苹果\""));
    }

    @Test
    public void aCommentNeedsTextAKnownGoodsAndIsTakenOnce() throws Exception {
        assertEquals(-100, call(null, "order/comment", "code=SO1&prodId=1011&content=好").get("code").getAsInt());
        assertEquals("请填写评价内容", msg(call(first, "order/comment", "code=SO1&prodId=1011&content=%20")));
        assertEquals("评价的商品不存在", msg(call(first, "order/comment", "code=SO1&prodId=9999&content=好")));
        assertEquals(1, call(first, "order/comment", "code=SO1&prodId=1011&content=好").get("ret").getAsInt());
        assertEquals("该商品已评价", msg(call(first, "order/comment", "code=SO1&prodId=1011&content=好")));
        assertEquals(1, call(second, "order/comment", "code=SO1&prodId=1011&content=好").get("ret").getAsInt());
    }

    private static String msg(JsonObject o) {
        return o.get("msg").getAsString();
    }

    /** Logs in as the app does (AES-encrypted password) and returns the session cookie. */
    private String login(String phone, String password) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec("lanmevelElmsc16k".getBytes(StandardCharsets.UTF_8), "AES"));
        String sent = Base64.getEncoder().encodeToString(cipher.doFinal(password.getBytes(StandardCharsets.UTF_8)));
        HttpURLConnection c = post(null, "user/loginByPass", "phone=" + phone + "&password=" + URLEncoder.encode(sent, "UTF-8"));
        String cookie = c.getHeaderField("Set-Cookie").split(";")[0];
        c.getInputStream().close();
        return cookie;
    }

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
        try (InputStream in = post(cookie, path, form).getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            return JsonParser.parseString(s.useDelimiter("\\A").next()).getAsJsonObject();
        }
    }
}
