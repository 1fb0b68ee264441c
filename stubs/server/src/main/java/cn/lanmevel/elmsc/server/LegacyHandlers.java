// Stand-in shop server: paths of the screens nothing in the app starts — fuel card (recharge/v1/*), the legacy buy
// areas (main/templ, main/menu11/12/23, main/queryStoreType), vouchers (main/menu13), order comments, provinces.
package cn.lanmevel.elmsc.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class LegacyHandlers {

    static void register(ShopServer s) {
        s.route("main/queryRechargeSkuAndStore", LegacyHandlers::fuelCardGoods);
        s.route("recharge/v1/product", r -> Reply.result(r.server.state(Legacy.class).seed.products));
        s.route("recharge/v1/product/prompt", r -> Reply.result(r.server.state(Legacy.class).seed.rechargePrompt));
        s.route("recharge/v1/order/preview", r -> recharge(r, false));
        s.route("recharge/v1/order/submit", r -> recharge(r, true));
        s.route("recharge/v1/order/list", LegacyHandlers::rechargeList);
        s.route("recharge/v1/order/detail", LegacyHandlers::rechargeDetail);
        s.route("recharge/v1/order/cancel", r -> rechargeDeal(r, true));
        s.route("recharge/v1/order/del", r -> rechargeDeal(r, false));
        s.route("recharge/v1/order/stages", LegacyHandlers::stages);
        s.route("recharge/v1/order/repurchase", LegacyHandlers::repurchase);
        s.route("recharge/v1/order/paySuccess", LegacyHandlers::paySuccess);
        s.route("main/queryStoreType", LegacyHandlers::storeTypes);
        s.route("main/templ/proList/proList", LegacyHandlers::templGoods);
        s.route("main/templ/proList/picList", LegacyHandlers::templPics);
        s.route("main/menu11/allList", LegacyHandlers::findStoreTop);
        s.route("main/menu11/storeList", LegacyHandlers::findStoreList);
        s.route("main/menu11/storeByCat", LegacyHandlers::storeByCat);
        s.route("main/menu12/proList", LegacyHandlers::gifts);
        s.route("main/menu23/prodList", LegacyHandlers::combos);
        s.route("main/menu13/count", r -> r.user() == null ? Reply.notLoggedIn() : Reply.data(r.user().egg));
        s.route("main/menu13/list", LegacyHandlers::eggRecords);
        s.route("order/comment", LegacyHandlers::comment);
        s.route("region/province", LegacyHandlers::provinces);
    }

    /** FuelCardSaleInfoEntity: the catalogue's fuel-card goods, if it has one. */
    static Reply fuelCardGoods(Request r) {
        for (ShopData.Goods g : r.server.data.goods) {
            if (g.name.contains(r.server.state(Legacy.class).seed.fuelCardGoods)) {
                return Reply.data(Reply.obj("skuId", g.skus.get(0).id, "storeId", g.storeId));
            }
        }
        return Reply.data(null);
    }

    /** Preview (FuelCardRechargeConfirmEntity) or submit (FuelCardRechargeSubmitEntity, an unpaid order). */
    static Reply recharge(Request r, boolean submit) {
        ShopData.User u = r.user();
        if (u == null) {
            return Reply.notLoggedIn();
        }
        Legacy l = r.server.state(Legacy.class);
        String cardNo = r.param("cardNo");
        String phone = r.param("receivePhone");
        Legacy.Product p = l.product(r.intParam("productId", 0));
        // Only the format is checked: 16 digits for the card and an 11-digit number starting with
        // 1 for the phone. No lookup confirms that the card exists before an order is placed on
        // it.
        if (cardNo == null || !cardNo.matches("\\d{16}")) {
            return Reply.fail(0, "请输入16位数字的加油卡号");
        }
        if (phone == null || !phone.matches("1\\d{10}")) {
            return Reply.fail(0, "请输入正确的手机号");
        }
        if (p == null) {
            return Reply.fail(0, "充值面额不存在");
        }
        if (p.stock <= 0) {
            return Reply.fail(0, "该面额已售罄");
        }
        if (u.egg < p.priceEgg) {
            return Reply.fail(0, "抵用券不足，需" + p.priceEgg + "抵用券");
        }
        Map<String, Object> pay = Reply.obj("cardNo", cardNo, "amount", p.amount, "actualPayMoney", p.priceCash,
                "actualPayEgg", p.priceEgg, "actualPayCash", p.priceCash, "actualPayFee", 0, "actualPayAmount", p.amount);
        if (!submit) {
            pay.put("reminder", p.stages > 1 ? "本面额分" + p.stages + "期按月到账" : "付款后即时到账");
            return Reply.result(pay);
        }
        // Placing the order only changes in-memory state: it records the order, takes one from
        // stock and books the voucher deduction. No fuel card is topped up here at any stage,
        // unlike a real recharge service.
        Legacy.Order o = l.place(u, p, cardNo, phone);
        pay.put("orderNo", o.orderNo);
        pay.put("actualPayMoney", l.due(o));
        return Reply.result(pay);
    }

    static Map<String, Object> item(Request r, Legacy l, Legacy.Order o) {
        return Reply.obj("id", o.id, "orderNo", o.orderNo, "productImage", r.img("fuelcard"), "productName", o.product.name,
                "amount", o.product.amount, "status", o.status, "cardNo", o.cardNo, "code", o.orderNo,
                "actualPayMoney", l.due(o), "actualPayEgg", o.egg, "actualPayCash", o.cash, "actualPayFee", o.fee,
                "quantity", 1, "statusName", Legacy.STATUS_NAMES[o.status]);
    }

    static Reply rechargeList(Request r) {
        ShopData.User u = r.user();
        if (u == null) {
            return Reply.notLoggedIn();
        }
        Legacy l = r.server.state(Legacy.class);
        int page = r.intParam("page", 1);
        int size = r.intParam("size", 5);
        List<Legacy.Order> all = l.of(u, r.intParam("status", -1));
        List<Map<String, Object>> content = new ArrayList<>();
        for (Legacy.Order o : Reply.slice(all, page, size)) {
            content.add(item(r, l, o));
        }
        return Reply.result(Reply.page(content, page, size, all.size()));
    }

    static Reply rechargeDetail(Request r) {
        ShopData.User u = r.user();
        if (u == null) {
            return Reply.notLoggedIn();
        }
        Legacy l = r.server.state(Legacy.class);
        Legacy.Order o = l.order(u, r.param("orderNo"));
        if (o == null) {
            return Reply.fail(0, "订单不存在");
        }
        Map<String, Object> d = item(r, l, o);
        d.put("recharger", u.nick);
        d.put("rechargePhone", o.receivePhone);
        d.put("remindTime", o.status == 1 ? Math.max(0, o.created + Legacy.PAY_WINDOW_MS - System.currentTimeMillis()) : 0);
        d.put("statusDescList", o.steps);
        return Reply.result(d);
    }

    /** Cancel (only an unpaid order) or delete (only a cancelled or finished one), by orderNo. */
    static Reply rechargeDeal(Request r, boolean cancel) {
        ShopData.User u = r.user();
        if (u == null) {
            return Reply.notLoggedIn();
        }
        Legacy l = r.server.state(Legacy.class);
        Legacy.Order o = l.order(u, r.param("orderNo"));
        if (o == null) {
            return Reply.fail(0, "订单不存在");
        }
        if (cancel) {
            if (o.status != 1) {
                return Reply.fail(0, "只能取消待付款的订单");
            }
            l.cancel(u, o, "订单已取消");
        } else {
            if (o.status != 0 && o.status != 3) {
                return Reply.fail(0, "只能删除已取消或已完成的订单");
            }
            l.orders.remove(o);
        }
        return Reply.result(null);
    }

    /** RechargeStagesEntity: one row a stage; the first reaches the card on payment, the rest monthly after. */
    static Reply stages(Request r) {
        ShopData.User u = r.user();
        if (u == null) {
            return Reply.notLoggedIn();
        }
        Legacy l = r.server.state(Legacy.class);
        Legacy.Order o = l.order(u, r.param("orderNo"));
        if (o == null) {
            return Reply.fail(0, "订单不存在");
        }
        int n = o.product.stages;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = 1; i <= n; i++) {
            // Only stage 1 is ever marked as credited, with the paid day as its actual time.
            // Nothing in these handlers credits later stages month by month, so they keep the 待充值
            // text while the order sits at status 2.
            boolean done = o.paid > 0 && i == 1;
            String desc = o.paid == 0 ? "未支付" : done ? "已到账" : "待充值";
            rows.add(Reply.obj("orderNo", o.orderNo, "stages", n, "stagesDesc", "第" + i + "/" + n + "期", "stage", i,
                    "rechargeTimePlan", o.paid == 0 ? "" : l.stagePlan(o, i), "rechargeTimeActual", done ? l.stagePlan(o, 1) : "",
                    "rechargeAmount", Reply.money(l.stageAmount(o)), "status", done ? 1 : 0, "statusDesc", desc));
        }
        int page = r.intParam("page", 1);
        List<Map<String, Object>> content = Reply.slice(rows, page, 10);
        return Reply.result(Reply.obj("totalElements", n, "totalPages", (n + 9) / 10, "total", n, "content", content,
                "size", 10, "number", page));
    }

    static Reply repurchase(Request r) {
        ShopData.User u = r.user();
        if (u == null) {
            return Reply.notLoggedIn();
        }
        Legacy l = r.server.state(Legacy.class);
        Legacy.Order o = l.order(u, r.param("orderNo"));
        if (o == null) {
            return Reply.fail(0, "订单不存在");
        }
        return Reply.result(Reply.obj("cardNo", o.cardNo, "receivePhone", o.receivePhone,
                "productRechargeAmount", o.product.amount, "productVOList", l.seed.products));
    }

    /** RechargeResultEntity: what became of a paid order. */
    static Reply paySuccess(Request r) {
        ShopData.User u = r.user();
        if (u == null) {
            return Reply.notLoggedIn();
        }
        Legacy l = r.server.state(Legacy.class);
        Legacy.Order o = l.order(u, r.param("orderNo"));
        if (o == null) {
            return Reply.fail(0, "订单不存在");
        }
        if (o.paid == 0) {
            return Reply.fail(0, "订单尚未支付");
        }
        // The SMS promised in tipsMsg is not sent by this stub; only the text comes back in the
        // reply.
        String desc = o.status == 3 ? o.product.amount + "元已充值到卡号" + o.cardNo
                : "首期" + Reply.money(l.stageAmount(o)) + "元已到账，其余" + (o.product.stages - 1) + "期按月充值";
        return Reply.result(Reply.obj("tipsMsg", "到账后将短信通知" + o.receivePhone, "resultMsgDesc", desc,
                "resultMsg", Legacy.STATUS_NAMES[o.status]));
    }

    /** StoretypeEntity: the top categories, as 中易购's store types. */
    static Reply storeTypes(Request r) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (ShopData.Category c : r.server.data.categories) {
            if (c.grade == 1) {
                list.add(Reply.obj("id", Integer.parseInt(c.id), "name", c.name, "logo", r.img(c.pic), "check", false));
            }
        }
        return Reply.data(Reply.obj("list", list));
    }

    /** The goods of the area that menuId names (all when the app names none, as 进口商品), best sellers first. */
    static List<ShopData.Goods> menu(Request r) {
        List<String> ids = r.server.state(Legacy.class).seed.menus.getOrDefault(r.param("menuId"), new ArrayList<>());
        List<ShopData.Goods> all = new ArrayList<>();
        for (ShopData.Goods g : r.server.data.goods) {
            if (r.param("menuId") == null || ids.contains(g.id)) {
                all.add(g);
            }
        }
        all.sort((a, b) -> b.sales - a.sales);
        return all;
    }

    /** An area's goods: 中易购 (zhongType: a top category, 0 all), 优享购 (youType: a price band 1–5, 0 all), 进口商品 (all). */
    static Reply templGoods(Request r) {
        int zhong = r.intParam("zhongType", 0);
        int you = r.intParam("youType", 0);
        double[] bands = {0, 100, 500, 1000, 2000, Double.MAX_VALUE};
        List<ShopData.Goods> all = new ArrayList<>();
        for (ShopData.Goods g : menu(r)) {
            double price = g.skus.get(0).priceSell;
            boolean inCat = zhong <= 0 || r.server.data.subtree(String.valueOf(zhong)).contains(g.categoryId);
            boolean inBand = you <= 0 || you > 5 || (price > bands[you - 1] && price <= bands[you]);
            if (inCat && inBand) {
                all.add(g);
            }
        }
        return Reply.data(cards(r, all, r.intParam("page", 1), r.intParam("size", 20)));
    }

    static Map<String, Object> cards(Request r, List<ShopData.Goods> all, int page, int size) {
        List<Map<String, Object>> content = new ArrayList<>();
        for (ShopData.Goods g : Reply.slice(all, page, size)) {
            content.add(HomeHandlers.card(r, g, g.skus.get(0)));
        }
        return Reply.page(content, page, size, all.size());
    }

    /** Banner of the area's three best sellers: a list (GET, importbanEntity) or a titled section (POST, VpbanEntity). */
    static Reply templPics(Request r) {
        List<Map<String, Object>> pics = new ArrayList<>();
        for (ShopData.Goods g : Reply.slice(menu(r), 1, 3)) {
            Map<String, Object> c = HomeHandlers.card(r, g, g.skus.get(0));
            c.put("text1", g.name);
            c.put("text2", g.desc);
            c.put("isNew", false);
            pics.add(c);
        }
        if (r.method.equals("GET")) {
            return Reply.data(pics);
        }
        return Reply.data(Reply.obj("isNew", false, "title1", "新品推荐", "title2", "每周上新", "picList", pics));
    }

    static ShopData.Goods bestOf(Request r, String storeId) {
        ShopData.Goods best = null;
        for (ShopData.Goods g : r.server.data.goods) {
            if (g.storeId.equals(storeId) && (best == null || g.sales > best.sales)) {
                best = g;
            }
        }
        return best;
    }

    /** FdbanEntity: each store as a banner picture and as a catalogue entry (type 2 opens the store). */
    static Reply findStoreTop(Request r) {
        List<Map<String, Object>> pics = new ArrayList<>();
        List<Map<String, Object>> catalog = new ArrayList<>();
        for (ShopData.Store s : r.server.data.stores) {
            pics.add(Reply.obj("link", null, "picUrl", r.img(s.logo), "type", 2, "storeId", s.id, "text1", s.name, "text2", s.adword));
            catalog.add(Reply.obj("name", s.name, "type", 2, "storeId", s.id, "desc", s.adword, "picUrl", r.img(s.logo), "storeType", s.type));
        }
        return Reply.data(Reply.obj("picList", pics, "storeCatalog", catalog));
    }

    /** FdItemEntity: each store that sells something, with its best seller. */
    static Reply findStoreList(Request r) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (ShopData.Store s : r.server.data.stores) {
            ShopData.Goods g = bestOf(r, s.id);
            if (g != null) {
                Map<String, Object> c = HomeHandlers.card(r, g, g.skus.get(0));
                c.put("storeName", s.name);
                c.put("storePic", r.img(s.logo));
                c.put("prodName", g.name);
                c.put("prodPrice", c.get("price"));
                c.put("prodPicUrl", c.get("picUrl"));
                rows.add(c);
            }
        }
        int page = r.intParam("page", 1);
        int size = r.intParam("size", 10);
        return Reply.data(Reply.page(Reply.slice(rows, page, size), page, size, rows.size()));
    }

    /** RcomendStoreEntity: goods of a top category (id; 0 all), best sellers first, at their selling price. */
    @SuppressWarnings("unchecked")
    static Reply storeByCat(Request r) {
        String id = String.valueOf(r.intParam("id", 0));
        List<ShopData.Goods> all = new ArrayList<>();
        for (ShopData.Goods g : r.server.data.goods) {
            if (id.equals("0") || r.server.data.subtree(id).contains(g.categoryId)) {
                all.add(g);
            }
        }
        all.sort((a, b) -> b.sales - a.sales);
        Map<String, Object> page = cards(r, all, r.intParam("page", 1), r.intParam("size", 10));
        for (Object c : (List<?>) page.get("content")) {
            ((Map<String, Object>) c).put("price", Reply.money((Double) ((Map<?, ?>) c).get("priceSell")));
        }
        return Reply.data(page);
    }

    /** GiftEntity: the 赠品区 goods, with how many took each. */
    static Reply gifts(Request r) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String skuId : r.server.state(Legacy.class).seed.gifts) {
            ShopData.Goods g = r.server.data.goodsOfSku(skuId);
            rows.add(Reply.obj("name", g.name, "picUrl", r.img(g.pics.get(0)), "price", Reply.money(r.server.data.sku(skuId).priceSell),
                    "userCount", g.sales));
        }
        int page = r.intParam("page", 1);
        int size = r.intParam("size", 10);
        return Reply.data(Reply.page(Reply.slice(rows, page, size), page, size, rows.size()));
    }

    /** CombEntity: the 组合区 goods of one promoType (-1 all). */
    static Reply combos(Request r) {
        int type = r.intParam("promoType", -1);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Legacy.Combo c : r.server.state(Legacy.class).seed.combos) {
            if (type < 0 || c.promoType == type) {
                Map<String, Object> card = HomeHandlers.card(r, r.server.data.goodsOfSku(c.skuId), r.server.data.sku(c.skuId));
                card.put("promoType", c.promoType);
                card.put("promoContent", c.promoContent);
                card.put("priceReduced", c.priceReduced);
                card.put("buyLimit", c.buyLimit);
                rows.add(card);
            }
        }
        int page = r.intParam("page", 1);
        int size = r.intParam("size", 10);
        return Reply.data(Reply.page(Reply.slice(rows, page, size), page, size, rows.size()));
    }

    /** IntegralEntity: the user's voucher movements, newest first. */
    static Reply eggRecords(Request r) {
        ShopData.User u = r.user();
        if (u == null) {
            return Reply.notLoggedIn();
        }
        List<Map<String, Object>> all = new ArrayList<>();
        for (ShopData.EggRecord e : u.eggRecords) {
            all.add(Reply.obj("content", e.content, "createTime", e.createTime, "amount", (e.type == 1 ? "+" : "-") + e.amount));
        }
        int page = r.intParam("page", 1);
        int size = r.intParam("size", 10);
        return Reply.data(Reply.page(Reply.slice(all, page, size), page, size, all.size()));
    }

    /** order/comment: one comment a user, order and goods, with text. */
    static Reply comment(Request r) {
        ShopData.User u = r.user();
        if (u == null) {
            return Reply.notLoggedIn();
        }
        String code = r.param("code");
        String prodId = r.param("prodId");
        String content = r.param("content");
        if (content == null || content.trim().isEmpty()) {
            return Reply.fail(0, "请填写评价内容");
        }
        if (code == null || code.isEmpty() || prodId == null || r.server.data.goodsOfSku(prodId) == null) {
            return Reply.fail(0, "评价的商品不存在");
        }
        List<Legacy.Comment> comments = r.server.state(Legacy.class).comments;
        for (Legacy.Comment c : comments) {
            if (c.userId.equals(u.id) && c.code.equals(code) && c.prodId.equals(prodId)) {
                return Reply.fail(0, "该商品已评价");
            }
        }
        Legacy.Comment c = new Legacy.Comment();
        c.userId = u.id;
        c.code = code;
        c.prodId = prodId;
        c.content = content.trim();
        // Only the count of uploaded pictures is kept. The files themselves are dropped, so a
        // comment here carries no pictures to show later.
        c.pics = r.files.size();
        comments.add(c);
        return Reply.data(null);
    }

    /** RegionInfo: provinces with their cities and districts. */
    static Reply provinces(Request r) {
        return Reply.data(regions(r.server.data.regions, "0", 1));
    }

    private static List<Map<String, Object>> regions(List<ShopData.Region> list, String pid, int type) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (ShopData.Region g : list == null ? new ArrayList<ShopData.Region>() : list) {
            Map<String, Object> m = Reply.obj("id", g.id, "name", g.name, "pid", pid, "type", String.valueOf(type));
            if (type < 3) {
                m.put("list", regions(g.list, g.id, type + 1));
            }
            out.add(m);
        }
        return out;
    }
}
