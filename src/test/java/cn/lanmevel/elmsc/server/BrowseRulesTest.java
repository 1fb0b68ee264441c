/*
 * Checks ShopServer's browse endpoints through ServerClient, which keeps the session cookie. The
 * endpoints covered are keyword, store and hot-word search with one-based paging, picking a SKU
 * from attribute values, product and store favourites, and the cart's stock limit. Each test gets
 * a new server on a free port, so favourites and cart counts start from seeded data. Steps that
 * need a user call login first, because the session cookie decides who owns favourites and cart
 * items.
 */
package cn.lanmevel.elmsc.server;

import cn.lanmevel.elmsc.utils.EncryptUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The browse rules of the stand-in server over HTTP: search filter and paging, SKUs by attribute values, favourites, the cart's stock limit. */
@RunWith(RobolectricTestRunner.class)
public class BrowseRulesTest {
    private ShopServer server;
    private ServerClient client;

    @Before
    public void start() throws Exception {
        server = new ShopServer(0);
        server.start();
        client = new ServerClient(server);
    }

    @After
    public void stop() {
        server.stop();
    }

    /** POSTs the form (k, v, ...) to a path and returns the JSON answer, keeping the session cookie. */
    private JsonObject post(String path, String... kv) throws Exception {
        return JsonParser.parseString(client.post(path, kv)).getAsJsonObject();
    }

    private void login() throws Exception {
        // Uses the app's own EncryptUtils for the password, so the server sees exactly what the
        // app would send.
        assertEquals(1, post("user/loginByPass", "phone", "13800000000", "password", EncryptUtils.encrypt("123456")).get("ret").getAsInt());
    }

    @Test
    public void searchFiltersByKeywordShopOrHotWordAndPages() throws Exception {
        // Pages are one-based. With size 1, the two matching products arrive one per page, and
        // last turns true only on page 2; the results come in a fixed order.
        JsonObject first = post("main/search-products", "keyword", "苹果", "page", "1", "size", "1", "type", "2").getAsJsonObject("data");
        assertEquals(2, first.get("totalElements").getAsInt());
        assertFalse(first.get("last").getAsBoolean());
        assertEquals("红富士苹果", first.getAsJsonArray("content").get(0).getAsJsonObject().get("spuName").getAsString());
        JsonObject second = post("main/search-products", "keyword", "苹果", "page", "2", "size", "1", "type", "2").getAsJsonObject("data");
        assertEquals("冰糖心苹果 3kg", second.getAsJsonArray("content").get(0).getAsJsonObject().get("spuName").getAsString());
        assertTrue(second.get("last").getAsBoolean());
        assertEquals(0, post("main/search-products", "keyword", "不存在", "page", "1", "size", "20", "type", "2")
                .getAsJsonObject("data").getAsJsonArray("content").size());
        // A search limited to one store finds nothing for a keyword that store does not match,
        // even though the keyword is not empty.
        assertEquals(0, post("main/search-store-prods", "keyword", "耳机", "storeId", "1", "page", "1", "size", "20", "type", "2")
                .getAsJsonObject("data").get("totalElements").getAsInt());
        // With type 1 and a keyId, the result follows the hot word and ignores the keyword text.
        JsonObject hot = post("main/search-products", "keyword", "x", "keyId", "4", "page", "1", "size", "20", "type", "1").getAsJsonObject("data");
        assertEquals("黄油曲奇 200g", hot.getAsJsonArray("content").get(0).getAsJsonObject().get("spuName").getAsString());
        JsonObject shops = post("main/search-stores", "keyword", "苹果", "page", "1", "size", "20", "type", "2").getAsJsonObject("data");
        assertEquals(1, shops.get("totalElements").getAsInt());
        assertEquals("鲜果坊", shops.getAsJsonArray("content").get(0).getAsJsonObject().get("storeName").getAsString());
    }

    @Test
    public void attributeValuesPickTheSkuWithItsPriceAndStock() throws Exception {
        // valueIds is a comma list of attribute^value pairs, trailing comma allowed. Both pairs
        // pick SKU 3014, which has stock 0 and price 3099, and its first attr echoes the value
        // picked.
        JsonObject soldOut = post("prod/main/changed", "spuId", "301", "valueIds", "a3011^v3012,a3012^v3014,", "storeId", "3").getAsJsonObject("data");
        assertEquals("3014", soldOut.get("id").getAsString());
        assertEquals(0, soldOut.get("stock").getAsInt());
        assertEquals(3099.0, soldOut.get("priceSell").getAsDouble(), 0.001);
        assertEquals("v3012", soldOut.getAsJsonArray("attrs").get(0).getAsJsonObject().get("valueId").getAsString());
        // Giving only the second pair resolves to a different SKU, 3012. An unknown value id gets
        // ret 0.
        assertEquals("3012", post("prod/main/changed", "spuId", "301", "valueIds", "a3012^v3014,").getAsJsonObject("data").get("id").getAsString());
        assertEquals(0, post("prod/main/changed", "spuId", "301", "valueIds", "a3011^v9999,").get("ret").getAsInt());
    }

    @Test
    public void favouritesToggleForTheLoggedInUserOnly() throws Exception {
        // Without a login, collecting is refused with -100.
        assertEquals(-100, post("prod/collect", "proId", "3011", "storeId", "3", "type", "true").get("ret").getAsInt());
        login();
        assertEquals("收藏成功", post("prod/collect", "proId", "3011", "storeId", "3", "type", "true").get("data").getAsString());
        // Collecting SKU 3011 shows SKU 3013 as collected, and un-collecting through 3013 clears
        // it for 3011. The favourite belongs to the product shared by these SKUs, not to one SKU.
        assertTrue(post("prod/main", "proId", "3013", "storeId", "3").getAsJsonObject("data").get("collected").getAsBoolean());
        assertEquals("取消成功", post("prod/collect", "proId", "3013", "storeId", "3", "type", "false").get("data").getAsString());
        assertFalse(post("prod/main", "proId", "3011", "storeId", "3").getAsJsonObject("data").get("collected").getAsBoolean());
        // Store favourites are separate and show up as the collect flag on store/detail.
        assertEquals("收藏成功", post("store/collect", "storeId", "2", "type", "true").get("data").getAsString());
        assertTrue(post("store/detail", "storeId", "2").getAsJsonObject("data").get("collect").getAsBoolean());
    }

    @Test
    public void cartTakesNoMoreThanTheSkuStock() throws Exception {
        login();
        // prod holds caret-separated entries with the count in the middle. After adding 30, data
        // reports 30.
        assertEquals(30, post("prod/inCate", "prod", "2012^30^2012", "storeId", "2").get("data").getAsInt());
        // Ten more would exceed the SKU's stock, so nothing is added and msg gives the stock
        // error.
        assertEquals("库存不足", post("prod/inCate", "prod", "2012^10^2012", "storeId", "2").get("msg").getAsString());
        // Two entries in one call add 5 and 2, so 30 + 5 + 2 = 37, and cart/count agrees.
        assertEquals(37, post("prod/inCate", "prod", "2012^5^2012,2011^2", "storeId", "2").get("data").getAsInt());
        assertEquals(37, post("cart/count").get("data").getAsInt());
    }
}
