// Stand-in shop server: search paths (hot words, goods and shops by keyword, goods inside one shop), paged.
package cn.lanmevel.elmsc.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class SearchHandlers {

    static void register(ShopServer s) {
        s.route("main/search/hot", SearchHandlers::hot);
        s.route("main/search-products", SearchHandlers::products);
        s.route("main/search-store-prods", SearchHandlers::products);
        s.route("main/search-stores", SearchHandlers::stores);
        s.route("main/search", SearchHandlers::inStore);
    }

    /** Hot words, hotId = place in the list from 1. */
    static Reply hot(Request r) {
        List<Map<String, Object>> out = new ArrayList<>();
        List<ShopData.HotWord> words = r.server.data.hotWords;
        for (int i = 0; i < words.size(); i++) {
            out.add(Reply.obj("hotId", String.valueOf(i + 1), "keyWord", words.get(i).keyWord, "type", words.get(i).type));
        }
        return Reply.data(out);
    }

    /** The keyword sent, or for a hot-word search (type 1) the hot word keyId names. */
    static String keyword(Request r) {
        String id = r.param("keyId");
        int i = id == null ? 0 : r.intParam("keyId", 0);
        if (r.intParam("type", 2) == 1 && i >= 1 && i <= r.server.data.hotWords.size()) {
            return r.server.data.hotWords.get(i - 1).keyWord;
        }
        return r.param("keyword") == null ? "" : r.param("keyword").trim();
    }

    /** Whether the goods' name, description or one of its categories holds the keyword (any case). */
    static boolean matches(ShopData data, ShopData.Goods g, String keyword) {
        String k = keyword.toLowerCase(Locale.ROOT);
        if (g.name.toLowerCase(Locale.ROOT).contains(k) || g.desc.toLowerCase(Locale.ROOT).contains(k)) {
            return true;
        }
        for (ShopData.Category c = data.category(g.categoryId); c != null; c = data.category(c.parId)) {
            if (c.name.contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    /** Goods matching the keyword (in one shop when storeId is sent), best sellers first. */
    static List<ShopData.Goods> found(ShopData data, String keyword, String storeId) {
        List<ShopData.Goods> out = new ArrayList<>();
        for (ShopData.Goods g : data.goods) {
            if ((storeId == null || storeId.isEmpty() || storeId.equals(g.storeId)) && matches(data, g, keyword)) {
                out.add(g);
            }
        }
        out.sort((a, b) -> b.sales - a.sales);
        return out;
    }

    static Map<String, Object> result(Request r, ShopData.Goods g) {
        ShopData.Sku s = g.skus.get(0);
        ShopData.Store st = r.server.data.store(g.storeId);
        return Reply.obj("skuId", s.id, "spuId", g.id, "spuName", g.name, "picUrl", r.img(g.pics.get(0)),
                "price", Reply.money(s.priceSell), "storeId", g.storeId, "storeType", st.type);
    }

    static Reply products(Request r) {
        int page = r.intParam("page", 1);
        int size = r.intParam("size", 20);
        List<ShopData.Goods> all = found(r.server.data, keyword(r), r.param("storeId"));
        List<Map<String, Object>> content = new ArrayList<>();
        for (ShopData.Goods g : Reply.slice(all, page, size)) {
            content.add(result(r, g));
        }
        return Reply.data(Reply.page(content, page, size, all.size()));
    }

    /** Shops whose name or slogan holds the keyword or that sell matching goods, each with up to three of them. */
    static Reply stores(Request r) {
        ShopData data = r.server.data;
        String keyword = keyword(r);
        int page = r.intParam("page", 1);
        int size = r.intParam("size", 20);
        List<Map<String, Object>> all = new ArrayList<>();
        for (ShopData.Store st : data.stores) {
            boolean named = st.name.contains(keyword) || st.adword.contains(keyword);
            List<ShopData.Goods> goods = found(data, named ? "" : keyword, st.id);
            if (!named && goods.isEmpty()) {
                continue;
            }
            List<Map<String, Object>> products = new ArrayList<>();
            for (ShopData.Goods g : Reply.slice(goods, 1, 3)) {
                products.add(result(r, g));
            }
            all.add(Reply.obj("storeId", st.id, "storeName", st.name, "storeLogo", r.img(st.logo),
                    "quantities", found(data, "", st.id).size(), "products", products));
        }
        return Reply.data(Reply.page(Reply.slice(all, page, size), page, size, all.size()));
    }

    /** Search inside shop id by key. */
    static Reply inStore(Request r) {
        int page = r.intParam("page", 1);
        int size = r.intParam("size", 20);
        String key = r.param("key") == null ? "" : r.param("key").trim();
        List<ShopData.Goods> all = found(r.server.data, key, r.param("id"));
        List<Map<String, Object>> content = new ArrayList<>();
        for (ShopData.Goods g : Reply.slice(all, page, size)) {
            ShopData.Sku s = g.skus.get(0);
            content.add(Reply.obj("prodId", Integer.parseInt(s.id), "name", g.name, "picUrl", r.img(g.pics.get(0)),
                    "price", s.priceSell, "storeId", g.storeId, "type", g.prodType, "link", null, "userCount", g.sales));
        }
        return Reply.data(Reply.page(content, page, size, all.size()));
    }
}
