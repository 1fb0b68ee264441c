// Stand-in shop server: home tab paths (menu, system-message marquee, activity blocks, goods feed).
package cn.lanmevel.elmsc.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class HomeHandlers {

    static void register(ShopServer s) {
        s.route("optimization/menu/list", HomeHandlers::menus);
        s.route("optimization/message/system/newest", HomeHandlers::newestMessages);
        s.route("optimization/activity/list", HomeHandlers::activities);
        s.route("main/proList", HomeHandlers::feed);
    }

    static Reply menus(Request r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (ShopData.Menu m : r.server.data.menus) {
            out.add(Reply.obj("name", m.name, "icon", r.img(m.icon), "type", m.type, "skipUrl", m.skipUrl, "skipUrlWeb", m.skipUrlWeb));
        }
        return Reply.result(out);
    }

    static Reply newestMessages(Request r) {
        List<ShopData.Message> all = new ArrayList<>(r.server.data.systemMessages);
        all.sort((a, b) -> Long.compare(b.createTime, a.createTime));
        List<Map<String, Object>> out = new ArrayList<>();
        for (ShopData.Message m : Reply.slice(all, 1, 3)) {
            out.add(Reply.obj("id", m.id, "title", m.title));
        }
        return Reply.result(out);
    }

    static Reply activities(Request r) {
        List<Map<String, Object>> blocks = new ArrayList<>();
        for (ShopData.ActivityBlock b : r.server.data.activityBlocks) {
            List<Map<String, Object>> acts = new ArrayList<>();
            for (ShopData.Activity a : b.activities) {
                List<Map<String, Object>> products = new ArrayList<>();
                for (String skuId : a.skuIds) {
                    Map<String, Object> p = product(r, skuId);
                    p.put("sort", products.size() + 1);
                    p.put("groupId", a.id);
                    products.add(p);
                }
                acts.add(Reply.obj("id", a.id, "activityName", a.name, "image", r.img(a.image), "recommendProductList", products));
            }
            blocks.add(Reply.obj("layout", b.layout, "activityList", acts));
        }
        return Reply.result(blocks);
    }

    /** "猜你喜欢": every goods, best sellers first, paged by page/size. */
    static Reply feed(Request r) {
        int page = r.intParam("page", 1);
        int size = r.intParam("size", 10);
        List<ShopData.Goods> all = new ArrayList<>(r.server.data.goods);
        all.sort((a, b) -> b.sales - a.sales);
        List<Map<String, Object>> content = new ArrayList<>();
        for (ShopData.Goods g : Reply.slice(all, page, size)) {
            content.add(card(r, g, g.skus.get(0)));
        }
        return Reply.data(Reply.page(content, page, size, all.size()));
    }

    /** A goods tile of the old API (HomeRecyProduct and the other goods grids). */
    static Map<String, Object> card(Request r, ShopData.Goods g, ShopData.Sku s) {
        ShopData.Store st = r.server.data.store(g.storeId);
        return Reply.obj("prodId", s.id, "storeId", g.storeId, "storeType", st == null ? 0 : st.type,
                "name", g.name, "desc", g.desc, "picUrl", r.img(g.pics.get(0)), "link", null,
                "price", s.price, "priceSell", s.priceSell, "priceEgg", s.priceEgg,
                "descPrice", "¥" + Reply.money(s.priceSell), "descEgg", s.priceEgg > 0 ? s.priceEgg + "抵用券" : "",
                "prodType", g.prodType, "promoType", 0, "status", 1, "stock", s.stock, "type", g.prodType);
    }

    /** A goods entry of the new API (activity recommendations and activity product lists). */
    static Map<String, Object> product(Request r, String skuId) {
        ShopData.Goods g = r.server.data.goodsOfSku(skuId);
        ShopData.Sku s = r.server.data.sku(skuId);
        ShopData.Store st = r.server.data.store(g.storeId);
        return Reply.obj("skuId", skuId, "spuId", g.id, "storeId", g.storeId, "storeType", st == null ? 0 : st.type,
                "skipUrl", null, "productName", g.name, "productImage", r.img(g.pics.get(0)),
                "productPrice", Reply.money(s.priceSell), "productEgg", String.valueOf(s.priceEgg), "productType", g.prodType);
    }
}
