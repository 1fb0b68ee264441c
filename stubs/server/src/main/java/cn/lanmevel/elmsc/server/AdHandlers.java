// Stand-in shop server: advertising paths (splash, home carousel, start-up popups).
package cn.lanmevel.elmsc.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class AdHandlers {

    static void register(ShopServer s) {
        s.route("ad/v1/buyer/android/adStart", AdHandlers::splash);
        s.route("ad/v1/buyer/homeAdCarousel", AdHandlers::carousel);
        s.route("ad/v1/buyer/AdPop", AdHandlers::pop);
    }

    static Reply splash(Request r) {
        ShopData.Splash sp = r.server.data.splash;
        if (sp == null) {
            return Reply.result(null);
        }
        return Reply.result(Reply.obj("showType", sp.showType,
                "android_540x960", r.img(sp.image + "_540x960"),
                "android_720x1281", r.img(sp.image + "_720x1281"),
                "android_1080x1921", r.img(sp.image + "_1080x1921")));
    }

    static Reply carousel(Request r) {
        ShopData data = r.server.data;
        List<ShopData.Carousel> ads = new ArrayList<>(data.carousel);
        ads.sort(Comparator.comparingInt(a -> a.sort));
        List<Map<String, Object>> out = new ArrayList<>();
        for (ShopData.Carousel a : ads) {
            ShopData.Goods g = data.goodsOfSku(a.skuId);
            out.add(Reply.obj("shopId", g == null ? null : g.storeId, "skuId", a.skuId, "sort", a.sort, "imgUrl", r.img(a.image)));
        }
        return Reply.result(out);
    }

    static Reply pop(Request r) {
        int position = r.intParam("adPositionId", 0);
        ShopData.AdPop pop = null;
        for (ShopData.AdPop p : r.server.data.adPops) {
            if (p.adPositionId == position) {
                pop = p;
            }
        }
        ShopData.PopItem in = pop == null ? null : pop.install;
        ShopData.PopItem no = pop == null ? null : pop.notice;
        ShopData.PopItem pr = pop == null ? null : pop.product;
        ShopData.Goods g = pr == null || pr.skipSkuId == null ? null : r.server.data.goodsOfSku(pr.skipSkuId);
        return Reply.result(Reply.obj(
                "installAdPop", in == null ? 0 : 1, "noticeAdPop", no == null ? 0 : 1, "productAdPop", pr == null ? 0 : 1,
                "installAdPopVO", in == null ? null : Reply.obj("image", r.img(in.image), "install", in.install,
                        "installUrl", in.installUrl == null ? null : r.url(in.installUrl), "name", in.name),
                "noticeAdPopVO", no == null ? null : Reply.obj("image", r.img(no.image), "name", no.name),
                "productAdPopVO", pr == null ? null : Reply.obj("image", r.img(pr.image), "name", pr.name,
                        "skipPosition", pr.skipPosition, "skipPositionId", pr.skipPositionId,
                        "skipShopId", g == null ? null : g.storeId, "skipSkuId", pr.skipSkuId,
                        "skipTitle", pr.skipTitle, "skipType", pr.skipType)));
    }
}
