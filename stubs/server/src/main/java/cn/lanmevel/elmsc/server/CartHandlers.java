// Stand-in shop server: cart paths (the list grouped by store, count, attributes, removal, moving to favourites).
package cn.lanmevel.elmsc.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CartHandlers {

    static void register(ShopServer s) {
        s.route("cart/list", CartHandlers::list);
        s.route("cart/update", CartHandlers::update);
        s.route("cart/remove", CartHandlers::remove);
        s.route("cart/edit", CartHandlers::edit);
        s.route("prod/collects", CartHandlers::collects);
    }

    /** CartEntity: a page of store groups, each {store, proList}, in the order the lines were added. */
    static Reply list(Request r) {
        ShopData.User u = r.user();
        if (u == null) {
            return Reply.notLoggedIn();
        }
        Orders.of(r);
        Map<String, List<Object>> byStore = new LinkedHashMap<>();
        for (Carts.Line l : r.server.state(Carts.class).of(u.id)) {
            ShopData.Goods g = r.server.data.goodsOfSku(l.skuId);
            if (g != null) {
                byStore.computeIfAbsent(g.storeId, k -> new ArrayList<>()).add(product(r, g, r.server.data.sku(l.skuId), l.count));
            }
        }
        List<Object> groups = new ArrayList<>();
        for (Map.Entry<String, List<Object>> e : byStore.entrySet()) {
            ShopData.Store s = r.server.data.store(e.getKey());
            groups.add(Reply.obj("store", Reply.obj("id", s.id, "type", s.type, "name", s.name, "address", s.address,
                    "phone", s.phone, "shopHour", s.shopHour), "proList", e.getValue()));
        }
        int page = r.intParam("page", 1);
        int size = r.intParam("size", 10);
        return Reply.data(Reply.obj("page", Reply.page(Reply.slice(groups, page, size), page, size, groups.size())));
    }

    /** One CartProduct (also an order's goods line): prodId is the SKU, idMain the goods, desc its attribute values. */
    static Map<String, Object> product(Request r, ShopData.Goods g, ShopData.Sku s, int count) {
        return Reply.obj("prodId", s.id, "idMain", g.id, "name", g.name, "picUrl", r.img(g.pics.get(0)), "desc", desc(g, s),
                "descPrice", "", "promoContent", "", "count", count, "available", s.stock, "price", s.price,
                "priceSell", s.priceSell, "priceEgg", s.priceEgg, "eggType", g.prodType, "prodType", g.prodType, "isService", false);
    }

    static String desc(ShopData.Goods g, ShopData.Sku s) {
        StringBuilder sb = new StringBuilder();
        for (ShopData.Attr a : g.attrs) {
            for (ShopData.Value v : a.values) {
                if (s.valueIds.contains(v.id)) {
                    sb.append(sb.length() > 0 ? " " : "").append(v.name);
                }
            }
        }
        return sb.toString();
    }

    static Carts.Line line(Request r, String userId, String skuId) {
        for (Carts.Line l : r.server.state(Carts.class).of(userId)) {
            if (l.skuId.equals(skuId)) {
                return l;
            }
        }
        return null;
    }

    /** Sets a line's count {count, proId, storeId}: at least 1 and no more than the stock. */
    static Reply update(Request r) {
        ShopData.User u = r.user();
        if (u == null) {
            return Reply.notLoggedIn();
        }
        Carts.Line l = line(r, u.id, r.param("proId"));
        int count = r.intParam("count", 0);
        if (l == null) {
            return Reply.fail(0, "购物车里没有这件商品");
        }
        if (count < 1) {
            return Reply.fail(0, "商品数量不能少于1");
        }
        if (count > r.server.data.sku(l.skuId).stock) {
            return Reply.fail(0, "库存不足");
        }
        l.count = count;
        return Reply.data(count);
    }

    /** Removes the lines named in prod ("storeId^skuId" joined by commas). */
    static Reply remove(Request r) {
        ShopData.User u = r.user();
        if (u == null) {
            return Reply.notLoggedIn();
        }
        List<String> skus = skus(r.param("prod"));
        if (skus.isEmpty()) {
            return Reply.fail(0, "请选择商品");
        }
        r.server.state(Carts.class).of(u.id).removeIf(l -> skus.contains(l.skuId));
        return Reply.data(Reply.obj());
    }

    /** The SKU ids of "storeId^skuId" pairs joined by commas. */
    static List<String> skus(String prod) {
        List<String> out = new ArrayList<>();
        for (String pair : prod == null ? new String[0] : prod.split(",")) {
            String[] p = pair.split("\\^");
            if (p.length == 2) {
                out.add(p[1]);
            }
        }
        return out;
    }

    /** Changes a line's SKU {oldSkuId, newSkuId = "sku^count^sku", storeId}, joining a line that holds it already. */
    static Reply edit(Request r) {
        ShopData.User u = r.user();
        if (u == null) {
            return Reply.notLoggedIn();
        }
        Carts.Line l = line(r, u.id, r.param("oldSkuId"));
        String[] p = r.param("newSkuId") == null ? new String[0] : r.param("newSkuId").split("\\^");
        ShopData.Sku s = p.length == 3 ? r.server.data.sku(p[0]) : null;
        if (l == null || s == null || r.server.data.goodsOfSku(s.id) != r.server.data.goodsOfSku(l.skuId)) {
            return Reply.fail(0, "商品属性有误");
        }
        int count = Math.min(Integer.parseInt(p[1]), s.stock);
        Carts.Line same = line(r, u.id, s.id);
        if (same != null && same != l) {
            r.server.state(Carts.class).of(u.id).remove(l);
            same.count = Math.min(same.count + count, s.stock);
        } else {
            l.skuId = s.id;
            l.count = count;
        }
        return Reply.data(r.server.state(Carts.class).count(u.id));
    }

    /** Adds the goods of the lines named in prod to the user's favourites (the lines stay, as the screen keeps them). */
    static Reply collects(Request r) {
        ShopData.User u = r.user();
        if (u == null) {
            return Reply.notLoggedIn();
        }
        List<String> skus = skus(r.param("prod"));
        if (skus.isEmpty()) {
            return Reply.fail(0, "请选择商品");
        }
        for (String sku : skus) {
            ShopData.Goods g = r.server.data.goodsOfSku(sku);
            if (g != null) {
                r.server.state(Favourites.class).goods(u.id).add(g.id);
            }
        }
        return Reply.data(null);
    }
}
