// Stand-in shop server: shop paths (the shop's header with its best sellers, its goods paged, favourite shops).
package cn.lanmevel.elmsc.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class StoreHandlers {

    static void register(ShopServer s) {
        s.route("store/detail", StoreHandlers::detail);
        s.route("store/prodList", StoreHandlers::products);
        s.route("store/collect", StoreHandlers::collect);
    }

    static Reply detail(Request r) {
        ShopData.Store st = r.server.data.store(r.param("storeId"));
        if (st == null) {
            return Reply.fail(0, "店铺不存在");
        }
        ShopData.User u = r.user();
        List<Map<String, Object>> marketing = new ArrayList<>();
        for (String code : st.marketing) {
            marketing.add(Reply.obj("code", code, "name", "0003".equals(code) ? "抢购专区" : code));
        }
        // proList1 feeds the shop's top strip (StoreTopAdapter, as the home's top strip shows the activities' goods):
        // the shop's goods that the home's activities recommend. proList2 is its 热销 list (StoreSecondAdapter shows
        // four, StoreMoregoodsActivity all): the shop's goods, best sellers first.
        List<Map<String, Object>> recommended = new ArrayList<>();
        for (ShopData.ActivityBlock b : r.server.data.activityBlocks) {
            for (ShopData.Activity a : b.activities) {
                for (String skuId : a.skuIds) {
                    ShopData.Goods g = r.server.data.goodsOfSku(skuId);
                    if (st.id.equals(g.storeId)) {
                        recommended.add(HomeHandlers.card(r, g, r.server.data.sku(skuId)));
                    }
                }
            }
        }
        List<Map<String, Object>> best = new ArrayList<>();
        for (ShopData.Goods g : SearchHandlers.found(r.server.data, "", st.id)) {
            best.add(HomeHandlers.card(r, g, g.skus.get(0)));
        }
        return Reply.data(Reply.obj("id", st.id, "name", st.name, "logo", r.img(st.logo), "pic", r.img(st.logo + "_banner"),
                "storeType", st.type, "collect", u != null && r.server.state(Favourites.class).stores(u.id).contains(st.id),
                "marketingInfoList", marketing, "proList1", recommended, "proList2", best));
    }

    /** The shop's goods, best sellers first, paged by page/size. */
    static Reply products(Request r) {
        if (r.server.data.store(r.param("storeId")) == null) {
            return Reply.fail(0, "店铺不存在");
        }
        int page = r.intParam("page", 1);
        int size = r.intParam("size", 20);
        List<ShopData.Goods> all = SearchHandlers.found(r.server.data, "", r.param("storeId"));
        List<Map<String, Object>> content = new ArrayList<>();
        for (ShopData.Goods g : Reply.slice(all, page, size)) {
            content.add(HomeHandlers.card(r, g, g.skus.get(0)));
        }
        return Reply.data(Reply.page(content, page, size, all.size()));
    }

    /** type true = favourite the shop, false = drop it; answers with the text the app matches. */
    static Reply collect(Request r) {
        ShopData.User u = r.user();
        if (u == null) {
            return Reply.notLoggedIn();
        }
        ShopData.Store st = r.server.data.store(r.param("storeId"));
        if (st == null) {
            return Reply.fail(0, "店铺不存在");
        }
        Set<String> favs = r.server.state(Favourites.class).stores(u.id);
        if ("true".equals(r.param("type"))) {
            favs.add(st.id);
            return Reply.data("收藏成功");
        }
        favs.remove(st.id);
        return Reply.data("取消成功");
    }
}
