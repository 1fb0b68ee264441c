/*
 * Checks ShopServer's cart, order, payment and address endpoints through ServerClient, which keeps
 * the session cookie. Every test logs in as the seeded account, except the first call that shows
 * logged-out refusal. Orders are created, priced, paid from the wallet or with eggs, and moved
 * between statuses. Later checks of status, balance and egg count rely on the earlier calls in the
 * same test. Each test starts a new server on a free port, so balances and seeded orders begin the
 * same way.
 */
package cn.lanmevel.elmsc.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import static org.junit.Assert.assertEquals;

/** The stand-in server's rules for the cart, orders, paying and delivery addresses, over HTTP as the app calls them. */
public class CartOrderPayRulesTest {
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

    /** A password as the app's EncryptUtils sends it. */
    private static String encrypt(String plain) throws Exception {
        // AES in ECB mode with PKCS5 padding, then Base64: no IV, so the same password always
        // encrypts to the same text.
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec("lanmevelElmsc16k".getBytes(StandardCharsets.UTF_8), "AES"));
        return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
    }

    private void login() throws Exception {
        // Reads code rather than ret; AccountRulesTest reads ret from the same login reply, and
        // both must be 1 for that to pass.
        assertEquals(1, post("user/loginByPass", "phone", "13800000000", "password", encrypt("123456")).get("code").getAsInt());
    }

    private static int code(JsonObject reply) {
        return reply.get("code").getAsInt();
    }

    /**
     * Fetches an order's detail by its code so a test can read its status after each step.
     */
    private JsonObject order(String code) throws Exception {
        return post("order/detail", "code", code).getAsJsonObject("data");
    }

    @Test
    public void cartIsGroupedByStoreCountsAreBoundedAndLoggedOutIsRefused() throws Exception {
        assertEquals(-100, code(post("cart/list")));
        login();
        // The seeded cart groups items by store: two groups, the first holding two products.
        JsonObject page = post("cart/list", "page", "1", "size", "10").getAsJsonObject("data").getAsJsonObject("page");
        assertEquals(2, page.getAsJsonArray("content").size());
        assertEquals(2, page.getAsJsonArray("content").get(0).getAsJsonObject().getAsJsonArray("proList").size());
        // Counts of 121 and 0 are refused and 5 is accepted.
        assertEquals(0, code(post("cart/update", "count", "121", "proId", "1011", "storeId", "1")));
        assertEquals(0, code(post("cart/update", "count", "0", "proId", "1011", "storeId", "1")));
        assertEquals(1, code(post("cart/update", "count", "5", "proId", "1011", "storeId", "1")));
        assertEquals(1, code(post("cart/edit", "oldSkuId", "1041", "newSkuId", "1042^1^1042", "storeId", "1")));
        // Moving a cart line to a SKU of another store is refused, while a SKU of the same store
        // is accepted.
        assertEquals(0, code(post("cart/edit", "oldSkuId", "1042", "newSkuId", "2011^1^2011", "storeId", "1")));
        assertEquals(1, code(post("cart/remove", "prod", "1^1042,2^2011")));
        JsonObject left = post("cart/list").getAsJsonObject("data").getAsJsonObject("page").getAsJsonArray("content")
                .get(0).getAsJsonObject().getAsJsonArray("proList").get(0).getAsJsonObject();
        // After the removals, the first remaining line is the product whose count was set to 5.
        assertEquals("1011", left.get("prodId").getAsString());
        assertEquals(5, left.get("count").getAsInt());
    }

    @Test
    public void orderTotalsAndPayingFromTheWalletChecksPasswordBalanceAndVouchers() throws Exception {
        login();
        JsonObject pre = post("order/preCreateOrderInfo", "prod", "1011^2^101,1041^1^104").getAsJsonObject("data");
        // The preview gives goods at 72.7 and a delivery fee of 10; the created order's priceAll
        // adds them to 82.7.
        assertEquals(72.7, pre.get("payedCash").getAsDouble(), 1e-9);
        assertEquals(10, pre.get("dispatchMoney").getAsDouble(), 1e-9);
        // Delivery without addrId is refused, as is pickup at an unknown branch; a known branch
        // with a pick time is accepted.
        assertEquals(0, code(post("order/create", "isDispatch", "true", "prod", "1011^2^101,1041^1^104,", "storeId", "1")));
        assertEquals(0, code(post("order/create", "isDispatch", "false", "prod", "1011^2^101", "branchId", "nowhere")));
        assertEquals(1, code(post("order/create", "isDispatch", "false", "prod", "2011^1^201", "branchId", "2", "pickTime", "2026-12-20")));
        // The branch search pages with limit, so page 2 of size 1 returns the second branch.
        assertEquals("b2", post("/datasearch/local", "city", "广州市", "page", "2", "limit", "1").getAsJsonArray("datas").get(0).getAsJsonObject().get("_id").getAsString());
        JsonObject made = post("order/create", "isDispatch", "true", "prod", "1011^2^101,1041^1^104,", "storeId", "1",
                "addrId", "1", "remark", "").getAsJsonObject("data");
        assertEquals(82.7, made.get("priceAll").getAsDouble(), 1e-9);
        String code = made.get("order").getAsString();
        // Status 11 is an unpaid order.
        assertEquals(11, order(code).get("status").getAsInt());

        assertEquals(0, code(post("order/pay/balance", "order", code, "password", encrypt("000000"))));
        // The WeChat and Alipay calls answer 1, yet the status stays 11, so only the wallet
        // payment marks the order paid here.
        assertEquals(1, code(post("order/pay/wx", "order", code, "payApiVersion", "V2")));
        assertEquals(1, code(post("order/pay/ali2", "order", code, "payApiVersion", "V2")));
        assertEquals(11, order(code).get("status").getAsInt());
        // The right pay password moves the order to 13. The balance then reads 417.3, which is 500
        // minus 82.7; 500 is the starting balance ConsignRulesTest asserts for this account.
        assertEquals(1, code(post("order/pay/balance", "order", code, "password", encrypt("123456"))));
        assertEquals(13, order(code).get("status").getAsInt());
        assertEquals(417.3, post("order/before/balance").getAsJsonObject("data").get("balance").getAsDouble(), 1e-9);
        // Paying an order that is already paid is refused.
        assertEquals(0, code(post("order/pay/balance", "order", code, "password", encrypt("123456"))));
        // This product is priced in eggs, 10 of them, and after paying the count reads 190.
        assertEquals(10, post("order/preCreateOrderInfo", "prod", "1031^1^103").getAsJsonObject("data").get("payedEgg").getAsInt());
        String nuts = post("order/create", "isDispatch", "true", "prod", "1031^1^103", "addrId", "1").getAsJsonObject("data").get("order").getAsString();
        assertEquals(1, code(post("order/pay/balance", "order", nuts, "password", encrypt("123456"))));
        assertEquals(190, post("user/egg/count").getAsJsonObject("data").get("egg").getAsInt());

        String phone = post("order/create", "isDispatch", "false", "prod", "3011^1^301", "branchId", "b1", "pickTime", "2026-12-20 10:00")
                .getAsJsonObject("data").get("order").getAsString();
        // The phone costs more than the wallet holds, so payment is refused with the
        // insufficient-balance message and the order stays at 11.
        assertEquals("余额不足", post("order/pay/balance", "order", phone, "password", encrypt("123456")).get("msg").getAsString());
        assertEquals(11, order(phone).get("status").getAsInt());
    }

    @Test
    public void ordersMoveOnlyBetweenTheirStates() throws Exception {
        login();
        String unpaid = post("order/create", "isDispatch", "false", "prod", "1011^1^101", "branchId", "b1")
                .getAsJsonObject("data").get("order").getAsString();
        // An unpaid order cannot be confirmed as received, but it can be cancelled once, to status
        // 10.
        assertEquals(0, code(post("order/confirmGot", "code", unpaid)));
        assertEquals(1, code(post("order/cancel", "code", unpaid)));
        assertEquals(10, order(unpaid).get("status").getAsInt());
        assertEquals(0, code(post("order/cancel", "code", unpaid)));

        // The seeded order can be confirmed once, to 15, and after that neither confirming nor
        // cancelling is accepted.
        assertEquals(1, code(post("order/confirmGot", "code", "E2026120100001")));
        assertEquals(15, order("E2026120100001").get("status").getAsInt());
        assertEquals(0, code(post("order/confirmGot", "code", "E2026120100001")));
        assertEquals(0, code(post("order/cancel", "code", "E2026120100001")));
        // The seeded order has three delivery entries; an unpaid pickup order has no delivery
        // detail and is refused.
        assertEquals(3, post("order/dispatchDetail", "code", "E2026120100001").getAsJsonObject("data").getAsJsonArray("dispatchList").size());
        assertEquals(0, code(post("order/dispatchDetail", "code", unpaid)));

        JsonObject pick = post("order/pickup", "code", "E2026121000003").getAsJsonObject("data");
        // The QR text from order/pickup resolves back to the same pick code.
        assertEquals(pick.get("pickCode").getAsString(),
                post("order/pickup/detail", "qrText", pick.get("qrCode").getAsString()).getAsJsonObject("data").get("pickCode").getAsString());
        // Buying an order again puts its items back in the cart; the first line then shows count
        // 4.
        assertEquals(1, code(post("prod/againCate", "code", "E2026112000002")));
        assertEquals(4, post("cart/list").getAsJsonObject("data").getAsJsonObject("page").getAsJsonArray("content").get(0)
                .getAsJsonObject().getAsJsonArray("proList").get(0).getAsJsonObject().get("count").getAsInt());
        // Status 100 lists one order.
        assertEquals(1, post("order/list", "status", "100").getAsJsonObject("data").getAsJsonArray("content").size());
    }

    @Test
    public void addressesKeepOneDefaultAndAreChecked() throws Exception {
        login();
        // This address has a five-digit phone and no street id, and it is refused.
        assertEquals(0, code(post("user/address/add", "rName", "李四", "rPhone", "12345", "detail", "1 号", "regionPid", "440000",
                "regionCid", "440100", "regionDid", "440106", "isDefault", "true")));
        JsonObject added = post("user/address/add", "rName", "李四", "rPhone", "13900000001", "detail", "1 号", "regionPid", "440000",
                "regionCid", "440100", "regionDid", "440106", "regionSid", "440106002", "isDefault", "true");
        // Adding an address returns the whole list. The new default comes first with its street
        // name filled in from regionSid, and the earlier default is cleared.
        assertEquals(2, added.getAsJsonArray("data").size());
        JsonObject first = added.getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("五山街道", first.get("regionS").getAsString());
        assertEquals(true, first.get("isDefault").getAsBoolean());
        assertEquals(false, added.getAsJsonArray("data").get(1).getAsJsonObject().get("isDefault").getAsBoolean());
        JsonObject left = post("user/address/del", "id", first.get("id").getAsString()).getAsJsonArray("data").get(0).getAsJsonObject();
        // Deleting the default makes the remaining address the default, so one always stays
        // marked.
        assertEquals(true, left.get("isDefault").getAsBoolean());
        // Asking for a district's children returns its two streets.
        assertEquals(2, post("region/byPar", "pid", "440106").getAsJsonArray("data").size());
    }
}
