/*
 * Checks the location, shared-goods, cashier-order and promoter-binding endpoints through
 * java.net.http.HttpClient. A cookie manager on the client keeps the session, so a login made
 * mid-test authenticates every later call in that test. The call helper builds a form from
 * name/value pairs and sends it as a GET query or a POST body. It then parses the reply as JSON
 * without looking at the status code. The shops helper narrows call to the shop list's content
 * array.
 */
package cn.lanmevel.elmsc.server;

import cn.lanmevel.elmsc.utils.EncryptUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.net.CookieManager;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The stand-in server's place and scan rules: shops by city or position, shared goods, cashier orders, promoter binding. */
public class PlaceRulesTest {
    private ShopServer server;
    /**
     * JUnit builds a new instance for each test, so every test starts with an empty cookie store
     * and begins as a guest.
     */
    private final HttpClient http = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();

    @Before
    public void start() throws Exception {
        server = new ShopServer(0);
        server.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Pairs are read two at a time; only values are URL-encoded, so names must already be safe in
     * a form.
     */
    private JsonObject call(String method, String path, String... kv) throws Exception {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) {
            form.append(form.length() == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        String url = server.getUrl() + path;
        // For GET the form becomes the query string, which leaves a bare trailing "?" when there
        // are no pairs.
        HttpRequest.Builder b = method.equals("GET")
                ? HttpRequest.newBuilder(URI.create(url + "?" + form)).GET()
                : HttpRequest.newBuilder(URI.create(url)).header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form.toString()));
        HttpResponse<String> res = http.send(b.build(), HttpResponse.BodyHandlers.ofString(StandardCharsets.UTF_8));
        return JsonParser.parseString(res.body()).getAsJsonObject();
    }

    private JsonArray shops(String... kv) throws Exception {
        return call("GET", "optimization/businessDistrict/local/list", kv).getAsJsonObject("resultObject").getAsJsonArray("content");
    }

    @Test
    public void shopsByCityDistrictOrPositionAndPaged() throws Exception {
        // A city filters by prefix of the shop's location: the city gives 2 shops, and city plus
        // district narrows that to 1.
        assertEquals(2, shops("page", "1", "pageSize", "10", "city", "广州市").size());
        JsonArray district = shops("page", "1", "pageSize", "10", "city", "广州市越秀区");
        assertEquals(1, district.size());
        assertEquals("鲜果坊", district.get(0).getAsJsonObject().get("shopName").getAsString());
        assertEquals(0, shops("page", "1", "pageSize", "10", "city", "北海市").size());
        // With neither a city nor a position, no shop is listed.
        assertEquals(0, shops("page", "1", "pageSize", "10").size());

        JsonArray near = shops("page", "1", "pageSize", "10", "latitude", "23.1300", "longitude", "113.2650");
        // With a position the shops are sorted nearest first, and the nearer one's distance is
        // shown in metres while the further one's is in kilometres.
        assertEquals(2, near.size());
        JsonObject first = near.get(0).getAsJsonObject();
        assertEquals("2", first.get("storeId").getAsString());
        assertTrue(first.get("distance").getAsString(), first.get("distance").getAsString().endsWith("m"));
        assertTrue(near.get(1).getAsJsonObject().get("distance").getAsString().endsWith("km"));
        // Each shop row carries its goods inline, here starting with sku 2011.
        assertEquals("2011", first.getAsJsonArray("products").get(0).getAsJsonObject().get("skuId").getAsString());

        // With one shop per page, page 2 of the two city shops holds store 2, so the city listing
        // orders the shops differently from the position listing.
        JsonObject page2 = call("GET", "optimization/businessDistrict/local/list", "page", "2", "pageSize", "1", "city", "广州市")
                .getAsJsonObject("resultObject");
        assertEquals(2, page2.get("totalPages").getAsInt());
        assertEquals("2", page2.getAsJsonArray("content").get(0).getAsJsonObject().get("storeId").getAsString());
    }

    @Test
    public void sharedGoodsCashierOrdersAndPromoterBinding() throws Exception {
        assertEquals(4, call("GET", "share/goods/list", "menuId", "1600", "page", "1", "size", "20", "shareFrom", "yiduoju")
                .getAsJsonObject("data").getAsJsonArray("content").size());
        // An unknown share source is refused with code 0, not with an empty list.
        assertEquals(0, call("GET", "share/goods/list", "page", "1", "size", "20", "shareFrom", "nobody").get("code").getAsInt());

        // Both the cashier order and promoter binding need a login, and answer -100 until one
        // exists.
        assertEquals(-100, call("GET", "pos/order/paycenter", "orderCode", "POS20261217001").get("code").getAsInt());
        assertEquals(-100, call("POST", "ugo/preBind", "bPhone", "13800000000", "ugouerId", "U1001").get("code").getAsInt());
        // The cookie from this reply goes into the client's cookie manager, so the calls below are
        // made as this user.
        assertEquals(1, call("POST", "user/loginByPass", "phone", "13800000000", "password", EncryptUtils.encrypt("123456")).get("ret").getAsInt());

        JsonObject order = call("GET", "pos/order/paycenter", "orderCode", "POS20261217001");
        // The cashier order POS20261217001 is due 36.8.
        assertEquals(36.8, order.getAsJsonObject("resultObject").get("payAmount").getAsDouble(), 0.001);
        assertEquals("收银订单不存在", call("GET", "pos/order/paycenter", "orderCode", "POS1").get("msg").getAsString());

        assertEquals("推广员不存在", call("POST", "ugo/preBind", "bPhone", "13800000000", "ugouerId", "U9").get("msg").getAsString());
        assertEquals("用户不存在", call("POST", "ugo/preBind", "bPhone", "13600000000", "ugouerId", "U1001").get("msg").getAsString());
        assertEquals("绑定成功", call("POST", "ugo/preBind", "bPhone", "13800000000", "ugouerId", "U1001").get("msg").getAsString());
        // A second binding with another promoter is not refused; it returns ret 1 with the
        // already-bound message in place of the success text.
        JsonObject again = call("POST", "ugo/preBind", "bPhone", "13800000000", "ugouerId", "U1002");
        assertEquals(1, again.get("ret").getAsInt());
        assertEquals("已绑定推广员", again.get("msg").getAsString());
    }
}
