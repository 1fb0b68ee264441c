// Stand-in shop server: category tab paths (top categories, one category's banner and sub-tree, its goods).
package cn.lanmevel.elmsc.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class CategoryHandlers {

    static void register(ShopServer s) {
        s.route("cate/find1", CategoryHandlers::top);
        s.route("cate/picList", CategoryHandlers::picList);
        s.route("cate/proList", CategoryHandlers::products);
    }

    /** Goods of a category and all below it, best sellers first, paged by page/size. */
    static Reply products(Request r) {
        ShopData data = r.server.data;
        String id = r.param("id");
        if (id == null || data.category(id) == null) {
            return Reply.fail(0, "分类不存在");
        }
        List<String> ids = data.subtree(id);
        List<ShopData.Goods> all = new ArrayList<>();
        for (ShopData.Goods g : data.goods) {
            if (ids.contains(g.categoryId)) {
                all.add(g);
            }
        }
        all.sort((a, b) -> b.sales - a.sales);
        int page = r.intParam("page", 1);
        int size = r.intParam("size", 20);
        List<Map<String, Object>> content = new ArrayList<>();
        for (ShopData.Goods g : Reply.slice(all, page, size)) {
            content.add(HomeHandlers.card(r, g, g.skus.get(0)));
        }
        return Reply.data(Reply.page(content, page, size, all.size()));
    }

    static Reply top(Request r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (ShopData.Category c : r.server.data.categories) {
            if (c.grade == 1) {
                out.add(Reply.obj("id", c.id, "name", c.name, "parId", c.parId, "grade", c.grade,
                        "uncheckedPicUrl", r.img(c.pic), "checkedPicUrl", r.img(c.pic + "_on")));
            }
        }
        return Reply.data(out);
    }

    /** Banner = the three best sellers under the category; cate = its children, each with theirs. */
    static Reply picList(Request r) {
        ShopData data = r.server.data;
        String id = r.param("id");
        if (id == null || data.category(id) == null) {
            return Reply.fail(0, "分类不存在");
        }
        List<String> ids = data.subtree(id);
        List<ShopData.Goods> goods = new ArrayList<>();
        for (ShopData.Goods g : data.goods) {
            if (ids.contains(g.categoryId)) {
                goods.add(g);
            }
        }
        goods.sort((a, b) -> b.sales - a.sales);
        List<Map<String, Object>> pics = new ArrayList<>();
        for (ShopData.Goods g : Reply.slice(goods, 1, 3)) {
            ShopData.Sku s = g.skus.get(0);
            pics.add(Reply.obj("prodId", s.id, "storeId", g.storeId, "picUrl", r.img(g.pics.get(0)), "price", s.priceSell,
                    "type", g.prodType, "link", null, "text1", g.name, "text2", g.desc));
        }
        List<Map<String, Object>> cate = new ArrayList<>();
        for (ShopData.Category c : data.children(id)) {
            List<Map<String, Object>> sub = new ArrayList<>();
            for (ShopData.Category c3 : data.children(c.id)) {
                sub.add(node(r, c3, new ArrayList<>()));
            }
            cate.add(node(r, c, sub));
        }
        return Reply.data(Reply.obj("pic", pics, "cate", cate));
    }

    private static Map<String, Object> node(Request r, ShopData.Category c, List<?> sub) {
        return Reply.obj("id", c.id, "name", c.name, "parId", c.parId, "grade", c.grade, "picUrl", r.img(c.pic), "subList", sub);
    }
}
