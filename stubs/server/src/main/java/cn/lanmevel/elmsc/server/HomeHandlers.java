// Stand-in shop server: home tab paths (menu, system-message marquee and list, activity blocks and their pages,
// goods feed).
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
        s.route("optimization/message/system/list", HomeHandlers::messages);
        s.route("optimization/activity/info", HomeHandlers::activityInfo);
        s.route("optimization/activity/product", HomeHandlers::activityProducts);
    }

    /** System notices, newest first, paged by page/pageSize. */
    static Reply messages(Request r) {
        int page = r.intParam("page", 1);
        int size = r.intParam("pageSize", 10);
        List<ShopData.Message> all = new ArrayList<>(r.server.data.systemMessages);
        all.sort((a, b) -> Long.compare(b.createTime, a.createTime));
        List<Map<String, Object>> content = new ArrayList<>();
        for (ShopData.Message m : Reply.slice(all, page, size)) {
            content.add(Reply.obj("id", m.id, "createTime", m.createTime, "title", m.title, "content", m.content,
                    "picUrl", null, "logoType", 0, "extra", 0, "extraContent", null, "linkType", 0, "type", m.type));
        }
        return Reply.result(Reply.page(content, page, size, all.size()));
    }

    static ShopData.Activity activity(ShopData data, int id) {
        for (ShopData.ActivityBlock b : data.activityBlocks) {
            for (ShopData.Activity a : b.activities) {
                if (a.id == id) {
                    return a;
                }
            }
        }
        return null;
    }

    /** The top category of a goods. */
    static ShopData.Category top(ShopData data, ShopData.Goods g) {
        ShopData.Category c = data.category(g.categoryId);
        while (c != null && c.grade > 1) {
            c = data.category(c.parId);
        }
        return c;
    }

    /** An activity's goods: every goods in the top categories of the goods it recommends, best sellers first. */
    static List<ShopData.Goods> activityGoods(ShopData data, ShopData.Activity a) {
        List<ShopData.Category> cats = activityCategories(data, a);
        List<ShopData.Goods> out = new ArrayList<>();
        for (ShopData.Goods g : data.goods) {
            if (cats.contains(top(data, g))) {
                out.add(g);
            }
        }
        out.sort((x, y) -> y.sales - x.sales);
        return out;
    }

    static List<ShopData.Category> activityCategories(ShopData data, ShopData.Activity a) {
        List<ShopData.Category> cats = new ArrayList<>();
        for (String skuId : a.skuIds) {
            ShopData.Category c = top(data, data.goodsOfSku(skuId));
            if (!cats.contains(c)) {
                cats.add(c);
            }
        }
        return cats;
    }

    /** An activity page: its categories as tabs, a banner per recommended goods, the recommendations. */
    static Reply activityInfo(Request r) {
        ShopData.Activity a = activity(r.server.data, r.intParam("activityMainId", 0));
        if (a == null) {
            return Reply.fail(0, "活动不存在");
        }
        List<Map<String, Object>> cats = new ArrayList<>();
        for (ShopData.Category c : activityCategories(r.server.data, a)) {
            cats.add(Reply.obj("id", Integer.parseInt(c.id), "categoryName", c.name));
        }
        List<Map<String, Object>> banners = new ArrayList<>();
        List<Map<String, Object>> recommends = new ArrayList<>();
        for (String skuId : a.skuIds) {
            Map<String, Object> p = product(r, skuId);
            p.put("sort", recommends.size() + 1);
            p.put("groupId", a.id);
            recommends.add(p);
            if (banners.size() < 2) {
                banners.add(Reply.obj("skuId", skuId, "storeId", p.get("storeId"), "image", r.img(a.image + "_" + skuId),
                        "sort", banners.size() + 1, "skipUrl", null));
            }
        }
        return Reply.result(Reply.obj("activityCategorys", cats, "activityCarousels", banners, "activityRecommends", recommends));
    }

    /** An activity's goods of one top category (categoryId, 0 = all) or whose name holds productName, paged. */
    static Reply activityProducts(Request r) {
        ShopData data = r.server.data;
        ShopData.Activity a = activity(data, r.intParam("activityMainId", 0));
        if (a == null) {
            return Reply.fail(0, "活动不存在");
        }
        int page = r.intParam("page", 1);
        int size = r.intParam("pageSize", 20);
        String name = r.param("productName");
        String categoryId = String.valueOf(r.intParam("categoryId", 0));
        List<ShopData.Goods> all = new ArrayList<>();
        for (ShopData.Goods g : activityGoods(data, a)) {
            if (name != null ? SearchHandlers.matches(data, g, name.trim()) : categoryId.equals("0") || top(data, g).id.equals(categoryId)) {
                all.add(g);
            }
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (ShopData.Goods g : Reply.slice(all, page, size)) {
            list.add(product(r, g.skus.get(0).id));
        }
        return Reply.result(Reply.obj("last", page * size >= all.size(), "productList", list));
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
