// Stand-in shop server: place and scan paths (local business district, shared goods, cashier orders, promoter binding).
package cn.lanmevel.elmsc.server;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class PlaceHandlers {

    /** Shops farther than this from the phone are not nearby. */
    static final double NEARBY_METRES = 50000;
    /** Goods shown under each shop. */
    static final int SHOP_GOODS = 6;

    /** This area's state, seeded from place-data.json: shared lists, cashier orders, promoters and bindings. */
    static final class Place {
        static final class PosOrder { String code; String storeId; double amount; boolean paid; }

        Map<String, List<String>> shares;
        List<PosOrder> posOrders;
        List<String> ugouers;
        /** Phone of a buyer → the promoter it is bound to. */
        transient Map<String, String> bindings = new HashMap<>();

        static Place load() {
            try (Reader in = new InputStreamReader(PlaceHandlers.class.getResourceAsStream("/place-data.json"), StandardCharsets.UTF_8)) {
                return Reply.GSON.fromJson(in, Place.class);
            } catch (IOException e) {
                throw new IllegalStateException("cannot read place-data.json", e);
            }
        }

        PosOrder posOrder(String code) {
            for (PosOrder o : posOrders) {
                if (o.code.equals(code)) {
                    return o;
                }
            }
            return null;
        }
    }

    /** Holds the place state of one server (made by ShopServer.state). */
    static final class State {
        final Place place = Place.load();
    }

    static void register(ShopServer s) {
        s.route("optimization/businessDistrict/local/list", PlaceHandlers::district);
        s.route("share/goods/list", PlaceHandlers::sharedGoods);
        s.route("pos/order/paycenter", PlaceHandlers::posOrder);
        s.route("ugo/preBind", PlaceHandlers::preBind);
    }

    static Place place(Request r) {
        return r.server.state(State.class).place;
    }

    /**
     * Shops of a city ("广州市", or with a district "广州市天河区", found in the shop's address), or, with
     * latitude and longitude, the shops within NEARBY_METRES, nearest first. Neither gives no shops.
     */
    static Reply district(Request r) {
        int page = r.intParam("page", 1);
        int size = r.intParam("pageSize", 10);
        String city = r.param("city");
        boolean located = r.param("latitude") != null && r.param("longitude") != null;
        double lat = located ? Double.parseDouble(r.param("latitude")) : 0;
        double lng = located ? Double.parseDouble(r.param("longitude")) : 0;
        List<ShopData.Store> found = new ArrayList<>();
        final Map<ShopData.Store, Double> metres = new HashMap<>();
        for (ShopData.Store st : r.server.data.stores) {
            if (city != null && !city.isEmpty()) {
                if (city.startsWith(st.city) && st.address.contains(city.substring(st.city.length()))) {
                    found.add(st);
                }
            } else if (located) {
                double m = metres(lat, lng, st.lat, st.lng);
                if (m <= NEARBY_METRES) {
                    metres.put(st, m);
                    found.add(st);
                }
            }
        }
        found.sort((a, b) -> Double.compare(metres.getOrDefault(a, 0.0), metres.getOrDefault(b, 0.0)));
        List<Map<String, Object>> content = new ArrayList<>();
        for (ShopData.Store st : Reply.slice(found, page, size)) {
            content.add(Reply.obj("storeId", st.id, "shopName", st.name, "shopAddress", st.address,
                    "logo", r.img(st.logo), "backgroundImageUrl", r.img("store_bg_" + st.id),
                    "latitude", String.valueOf(st.lat), "longitude", String.valueOf(st.lng),
                    "distance", metres.containsKey(st) ? distance(metres.get(st)) : null, "products", shopGoods(r, st)));
        }
        Map<String, Object> result = Reply.page(content, page, size, found.size());
        result.put("total", found.size());
        return Reply.result(result);
    }

    static List<Map<String, Object>> shopGoods(Request r, ShopData.Store st) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (ShopData.Goods g : r.server.data.goods) {
            if (g.storeId.equals(st.id) && out.size() < SHOP_GOODS) {
                ShopData.Sku s = g.skus.get(0);
                out.add(Reply.obj("skuId", s.id, "productName", g.name, "productImage", r.img(g.pics.get(0)),
                        "priceCash", s.priceSell, "priceEgg", s.priceEgg, "eggType", s.priceEgg > 0 ? 1 : 0,
                        "priceShow", "¥" + Reply.money(s.priceSell) + (s.priceEgg > 0 ? "+" + s.priceEgg + "抵用券" : "")));
            }
        }
        return out;
    }

    /** Great-circle distance in metres. */
    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static String distance(double m) {
        return m < 1000 ? Math.round(m) + "m" : String.format(Locale.ROOT, "%.1fkm", m / 1000);
    }

    /** The goods a partner (shareFrom) shared, as goods tiles in the old envelope. */
    static Reply sharedGoods(Request r) {
        List<String> skuIds = place(r).shares.get(r.param("shareFrom"));
        if (skuIds == null) {
            return Reply.fail(0, "分享已失效");
        }
        int page = r.intParam("page", 1);
        int size = r.intParam("size", 20);
        List<Map<String, Object>> content = new ArrayList<>();
        for (String skuId : Reply.slice(skuIds, page, size)) {
            content.add(HomeHandlers.card(r, r.server.data.goodsOfSku(skuId), r.server.data.sku(skuId)));
        }
        return Reply.data(Reply.page(content, page, size, skuIds.size()));
    }

    /** A cashier's order scanned to pay in the app: its code and amount while it is unpaid. */
    static Reply posOrder(Request r) {
        if (r.user() == null) {
            return Reply.notLoggedIn();
        }
        Place.PosOrder o = place(r).posOrder(r.param("orderCode"));
        if (o == null) {
            return Reply.fail(0, "收银订单不存在");
        }
        if (o.paid) {
            return Reply.fail(0, "该订单已支付");
        }
        return Reply.result(Reply.obj("orderCode", o.code, "payAmount", o.amount));
    }

    /** Binds a buyer to the promoter whose code it scanned; the first binding stays. */
    static Reply preBind(Request r) {
        if (r.user() == null) {
            return Reply.notLoggedIn();
        }
        String phone = r.param("bPhone");
        String ugouerId = r.param("ugouerId");
        if (r.server.data.userByPhone(phone == null ? "" : phone) == null) {
            return Reply.fail(0, "用户不存在");
        }
        if (!place(r).ugouers.contains(ugouerId)) {
            return Reply.fail(0, "推广员不存在");
        }
        String bound = place(r).bindings.putIfAbsent(phone, ugouerId);
        return Reply.json(Reply.obj("ret", 1, "code", 1, "msg", bound == null ? "绑定成功" : "已绑定推广员", "data", null));
    }
}
