// Stand-in shop server: goods detail paths (the SKU page, attribute changes, HTML detail, reviews, adding to
// the cart, the cart count, favourite goods).
package cn.lanmevel.elmsc.server;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class GoodsHandlers {

    static void register(ShopServer s) {
        s.route("prod/main", GoodsHandlers::main);
        s.route("prod/main/changed", GoodsHandlers::changed);
        s.route("prod/detail", GoodsHandlers::detail);
        s.route("prod/commentList", GoodsHandlers::comments);
        s.route("prod/inCate", GoodsHandlers::inCart);
        s.route("cart/count", GoodsHandlers::cartCount);
        s.route("prod/collect", GoodsHandlers::collect);
    }

    /** The page of one SKU (proId). */
    static Reply main(Request r) {
        ShopData.Sku s = r.server.data.sku(r.param("proId"));
        if (s == null) {
            return Reply.fail(0, "商品不存在或已下架");
        }
        return Reply.data(page(r, r.server.data.goodsOfSku(s.id), s));
    }

    /** The page of the SKU of goods spuId that has every chosen value of valueIds ("attrId^valueId,..."). */
    static Reply changed(Request r) {
        ShopData.Goods g = r.server.data.goods(r.param("spuId"));
        if (g == null) {
            return Reply.fail(0, "商品不存在或已下架");
        }
        ShopData.Sku s = skuOf(g, r.param("valueIds"));
        return s == null ? Reply.fail(0, "没有这个规格") : Reply.data(page(r, g, s));
    }

    static ShopData.Sku skuOf(ShopData.Goods g, String valueIds) {
        Set<String> chosen = new HashSet<>();
        for (String pair : (valueIds == null ? "" : valueIds).split(",")) {
            if (pair.contains("^")) {
                chosen.add(pair.substring(pair.indexOf('^') + 1));
            }
        }
        for (ShopData.Sku s : g.skus) {
            if (s.valueIds.containsAll(chosen)) {
                return s;
            }
        }
        return null;
    }

    /** BabyEntity.ProductDetail of a SKU: prices and stock of the SKU, each attribute with its chosen value. */
    static Map<String, Object> page(Request r, ShopData.Goods g, ShopData.Sku s) {
        ShopData.Store st = r.server.data.store(g.storeId);
        ShopData.User u = r.user();
        List<Map<String, Object>> attrs = new ArrayList<>();
        for (ShopData.Attr a : g.attrs) {
            List<Map<String, Object>> values = new ArrayList<>();
            String chosen = null;
            for (ShopData.Value v : a.values) {
                values.add(Reply.obj("id", v.id, "name", v.name));
                if (s.valueIds.contains(v.id)) {
                    chosen = v.id;
                }
            }
            attrs.add(Reply.obj("id", a.id, "name", a.name, "valueId", chosen, "values", values));
        }
        List<String> pics = new ArrayList<>();
        for (String p : g.pics) {
            pics.add(r.img(p));
        }
        List<Map<String, Object>> comments = new ArrayList<>();
        for (ShopData.Review v : Reply.slice(g.reviews, 1, 1)) {
            comments.add(Reply.obj("id", v.id, "createTime", v.time, "userId", 0, "content", v.content,
                    "picList", images(r, v.pics), "userName", v.user, "userPic", r.img("user_" + v.id)));
        }
        boolean collected = u != null && r.server.state(Favourites.class).goods(u.id).contains(g.id);
        return Reply.obj("id", s.id, "idMain", s.id, "spuId", g.id, "name", g.name, "nameMain", g.name,
                "desc", valuesText(g, s), "descMain", g.desc, "picUrl", pics.get(0), "picUrlMain", pics.get(0), "picList", pics,
                "price", s.price, "priceSell", s.priceSell, "priceReduced", s.price - s.priceSell, "priceEgg", s.priceEgg,
                "descPrice", "¥" + Reply.money(s.priceSell), "descEgg", s.priceEgg > 0 ? "需" + s.priceEgg + "抵用券" : "",
                "eggType", g.prodType, "prodType", 11, "promoType", 0, "promoContent", "", "buyLimit", 0, "buyNum", 1,
                "stock", s.stock, "stockUnit", g.stockUnit, "countAll", g.sales, "isDa", false, "isService", false,
                "collected", collected, "cartCount", u == null ? 0 : r.server.state(Carts.class).count(u.id),
                "attrs", attrs, "gifts", new ArrayList<>(), "comments", comments, "commentCount", g.reviews.size(),
                "store", Reply.obj("id", st.id, "logo", r.img(st.logo), "name", st.name, "type", st.type,
                        "address", st.address, "link", null, "phone", st.phone, "adword", st.adword, "shopHour", st.shopHour));
    }

    /** The names of a SKU's attribute values, e.g. "曜石黑 8G+128G" ("" without attributes). */
    static String valuesText(ShopData.Goods g, ShopData.Sku s) {
        StringBuilder sb = new StringBuilder();
        for (ShopData.Attr a : g.attrs) {
            for (ShopData.Value v : a.values) {
                if (s.valueIds.contains(v.id)) {
                    sb.append(sb.length() == 0 ? "" : " ").append(v.name);
                }
            }
        }
        return sb.toString();
    }

    private static List<String> images(Request r, List<String> names) {
        List<String> out = new ArrayList<>();
        for (String n : names == null ? new ArrayList<String>() : names) {
            out.add(r.img(n));
        }
        return out;
    }

    /** The HTML detail (seeded, else the description and pictures) and the spec table built from the attributes. */
    static Reply detail(Request r) {
        ShopData.Goods g = r.server.data.goodsOfSku(r.param("proId"));
        if (g == null) {
            return Reply.fail(0, "商品不存在或已下架");
        }
        StringBuilder html = new StringBuilder(g.detail != null ? g.detail : "<p>" + g.desc + "</p>");
        for (String p : g.pics) {
            html.append("<img src=\"").append(r.img(p)).append("\" width=\"100%\"/>");
        }
        StringBuilder spec = new StringBuilder("<table><tr><td>商品名称</td><td>").append(g.name).append("</td></tr>");
        for (ShopData.Attr a : g.attrs) {
            spec.append("<tr><td>").append(a.name).append("</td><td>");
            for (int i = 0; i < a.values.size(); i++) {
                spec.append(i == 0 ? "" : " / ").append(a.values.get(i).name);
            }
            spec.append("</td></tr>");
        }
        spec.append("<tr><td>单位</td><td>").append(g.stockUnit).append("</td></tr></table>");
        return Reply.data(Reply.obj("detail", html.toString(), "spec", spec.toString()));
    }

    /** Reviews of the goods, newest first, paged by page/size. */
    static Reply comments(Request r) {
        ShopData.Goods g = r.server.data.goodsOfSku(r.param("proId"));
        if (g == null) {
            return Reply.fail(0, "商品不存在或已下架");
        }
        int page = r.intParam("page", 1);
        int size = r.intParam("size", 20);
        List<ShopData.Review> all = new ArrayList<>(g.reviews);
        all.sort((a, b) -> Long.compare(b.time, a.time));
        List<Map<String, Object>> content = new ArrayList<>();
        for (ShopData.Review v : Reply.slice(all, page, size)) {
            ShopData.Sku s = r.server.data.sku(v.skuId);
            content.add(Reply.obj("id", v.id, "uId", 0, "uName", v.user, "uPic", r.img("user_" + v.id),
                    "content", v.content, "picList", images(r, v.pics), "createTime", v.time, "buyTime", v.time - 86400000L * 3,
                    "desc", s == null ? "" : valuesText(g, s), "respContent", v.reply, "respTime", v.reply == null ? 0 : v.time + 3600000L));
        }
        return Reply.data(Reply.obj("re", Reply.page(content, page, size, all.size())));
    }

    /** Puts "skuId^count[^idMain]" lines (comma-separated) in the user's cart; answers the cart's new count. */
    static Reply inCart(Request r) {
        ShopData.User u = r.user();
        if (u == null) {
            return Reply.notLoggedIn();
        }
        String prod = r.param("prod");
        List<String[]> lines = new ArrayList<>();
        for (String line : (prod == null ? "" : prod).split(",")) {
            String[] f = line.split("\\^");
            ShopData.Sku s = r.server.data.sku(f[0]);
            int count = f.length > 1 ? parse(f[1]) : 1;
            if (s == null) {
                return Reply.fail(0, "商品不存在或已下架");
            }
            if (count < 1) {
                return Reply.fail(0, "购买数量有误");
            }
            Carts.Line held = null;
            for (Carts.Line l : r.server.state(Carts.class).of(u.id)) {
                if (l.skuId.equals(s.id)) {
                    held = l;
                }
            }
            if (count + (held == null ? 0 : held.count) > s.stock) {
                return Reply.fail(0, "库存不足");
            }
            lines.add(new String[]{s.id, String.valueOf(count)});
        }
        for (String[] l : lines) {
            r.server.state(Carts.class).add(u.id, l[0], Integer.parseInt(l[1]));
        }
        return Reply.data(r.server.state(Carts.class).count(u.id));
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static Reply cartCount(Request r) {
        ShopData.User u = r.user();
        return u == null ? Reply.notLoggedIn() : Reply.data(r.server.state(Carts.class).count(u.id));
    }

    /** type true = favourite the goods of SKU proId, false = drop it; answers with the text the app matches. */
    static Reply collect(Request r) {
        ShopData.User u = r.user();
        if (u == null) {
            return Reply.notLoggedIn();
        }
        ShopData.Goods g = r.server.data.goodsOfSku(r.param("proId"));
        if (g == null) {
            return Reply.fail(0, "商品不存在或已下架");
        }
        Set<String> favs = r.server.state(Favourites.class).goods(u.id);
        if ("true".equals(r.param("type"))) {
            favs.add(g.id);
            return Reply.data("收藏成功");
        }
        favs.remove(g.id);
        return Reply.data("取消成功");
    }
}
