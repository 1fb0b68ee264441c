// Stand-in shop server: panic-buy (抢购) goods and orders, consigned items (我的寄售), shares and the new payment paths.
package cn.lanmevel.elmsc.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ConsignHandlers {

    static void register(ShopServer s) {
        s.route("sc/consignment/goods/carousel", ConsignHandlers::carousel);
        s.route("sc/consignment/goods/list", ConsignHandlers::goodsList);
        s.route("sc/consignment/goods/info/main", ConsignHandlers::goodsMain);
        s.route("sc/consignment/goods/info/detail", ConsignHandlers::goodsDetail);
        s.route("sc/consignment/order/preview", ConsignHandlers::preview);
        s.route("sc/consignment/order/share/send", ConsignHandlers::shareSend);
        s.route("sc/consignment/order/create", ConsignHandlers::create);
        s.route("sc/consignment/order/payresult", ConsignHandlers::payResult);
        s.route("sc/v1/consignment/product/canShare", ConsignHandlers::canShare);
        s.route("sc/v1/consignment/orderMain/list", ConsignHandlers::orderList);
        s.route("sc/v1/consignment/orderMain/detail", ConsignHandlers::orderDetail);
        s.route("sc/v1/consignment/orderMain/again", ConsignHandlers::again);
        s.route("sc/v1/consignment/orderPickUp/preview", ConsignHandlers::pickUpPreview);
        s.route("sc/v1/consignment/orderPickUp/submit", ConsignHandlers::pickUpSubmit);
        s.route("sc/v1/consignment/orderPickUp/payment", ConsignHandlers::pickUpPayment);
        s.route("sc/v1/consignment/orderPickUp/toPickUp", ConsignHandlers::toPickUp);
        s.route("sc/v1/consignment/orderPickUp/cancel", ConsignHandlers::pickUpCancel);
        s.route("sc/v1/consignment/orderPickUp/queryLogistics", ConsignHandlers::logistics);
        s.route("sc/v1/consignment/orderPickUp/confirm", ConsignHandlers::confirm);
        s.route("sc/consignment/retrieved/reminder", ConsignHandlers::reminder);
        s.route("sc/consignment/retrieved/commit", ConsignHandlers::retrieve);
        s.route("sc/v1/consignment/memberShare/list", ConsignHandlers::shareList);
        s.route("payment/balance", ConsignHandlers::payBalance);
        s.route("payment/wx", ConsignHandlers::payWx);
        s.route("payment/ali", ConsignHandlers::payAli);
    }

    static Reply carousel(Request r) {
        Consign c = r.server.state(Consign.class);
        List<Map<String, Object>> images = new ArrayList<>();
        for (Consign.Carousel a : c.carousel) {
            images.add(Reply.obj("id", a.id, "imageUrl", r.img(a.image), "linkUrl", a.linkUrl, "name", a.name));
        }
        return Reply.result(Reply.obj("consignQgRulesUrl", r.url("/page/consignRules"), "carouselImage", images,
                "buyerList", c.buyers(r.server.data)));
    }

    static Reply goodsList(Request r) {
        Consign c = r.server.state(Consign.class);
        String keyword = r.param("keyword");
        String storeId = r.param("storeId");
        int page = r.intParam("page", 1);
        int size = r.intParam("pageSize", 20);
        List<Consign.Goods> found = new ArrayList<>();
        for (Consign.Goods g : c.goods) {
            if ((keyword == null || g.name.contains(keyword.trim())) && (storeId == null || storeId.isEmpty() || storeId.equals(g.storeId))) {
                found.add(g);
            }
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Consign.Goods g : Reply.slice(found, page, size)) {
            ShopData.Store st = r.server.data.store(g.storeId);
            list.add(Reply.obj("name", g.name, "picUrl", r.img(g.pic), "price", g.price, "storeId", g.storeId,
                    "storeName", st == null ? null : st.name, "skuId", g.skuId, "storeUrl", st == null ? null : r.img(st.logo),
                    "skuUrl", r.img(g.pic)));
        }
        return Reply.result(Reply.obj("last", page * size >= found.size() ? 1 : 0, "goodsList", list));
    }

    static Reply goodsMain(Request r) {
        Consign.Goods g = r.server.state(Consign.class).goods(r.param("skuId"));
        if (g == null) {
            return Reply.fail(0, "抢购商品不存在");
        }
        ShopData.Store st = r.server.data.store(g.storeId);
        String now = Consign.now();
        boolean on = now.compareTo(g.start) >= 0 && now.compareTo(g.end) < 0;
        List<String> pics = new ArrayList<>();
        for (String p : g.pics) {
            pics.add(r.img(p));
        }
        long remaining = on ? (java.sql.Timestamp.valueOf(g.end).getTime() - System.currentTimeMillis()) / 1000 : 0;
        return Reply.result(Reply.obj("storeName", st == null ? null : st.name, "storeId", g.storeId, "skuId", g.skuId,
                "name", g.name, "picUrl", r.img(g.pic), "price", g.price, "activeTime", g.start + " - " + g.end,
                "activeStartTime", g.start, "activeEndTime", g.end, "activeRemainingTime", (int) Math.min(remaining, Integer.MAX_VALUE),
                "storeLogo", st == null ? null : r.img(st.logo), "rulesUrl", r.url("/page/consignRules"), "picList", pics,
                "activities", Collections.singletonList(Reply.obj("name", "寄售", "desc", "可购寄售包 " + g.consignQuantity + " 件，寄售价 ¥"
                        + Reply.money(g.priceConsignment), "ifShow", true)), "inActivety", on ? 1 : 0));
    }

    static Reply goodsDetail(Request r) {
        Consign.Goods g = r.server.state(Consign.class).goods(r.param("skuId"));
        return g == null ? Reply.fail(0, "抢购商品不存在") : Reply.result(Reply.obj("detail", g.detail, "spec", g.spec));
    }

    private static Map<String, Object> goodsLine(Request r, Consign.Goods g, double price, int egg, int quantity) {
        return Reply.obj("picUrl", r.img(g.pic), "name", g.name, "specName", g.specName, "specValue", g.specValue,
                "quantity", quantity, "price", price, "priceEgg", egg, "priceConsignment", g.priceConsignment);
    }

    static Reply preview(Request r) {
        ShopData.User u = r.user();
        if (u == null) {
            return Reply.notLoggedIn();
        }
        Consign c = r.server.state(Consign.class);
        Consign.Goods g = c.goods(r.param("skuId"));
        if (g == null) {
            return Reply.fail(0, "抢购商品不存在");
        }
        ShopData.Store st = r.server.data.store(g.storeId);
        Map<String, Object> address = null;
        for (Orders.Address a : Orders.of(r).addressesOf(u.id)) {
            if (a.isDefault) {
                address = Reply.obj("addressId", a.id, "name", a.rName, "phone", a.rPhone, "address", AddressHandlers.full(r, a));
            }
        }
        return Reply.result(Reply.obj("defaultAddress", address, "ifConsignmentTextlabel", "寄售", "consignmentRulesUrl", r.url("/page/consignRules"),
                "dispatchMoneyOne", c.rules.dispatchMoneyOne, "dispatchMoneyThree", c.rules.dispatchMoneyThree,
                "stockStatus", g.stock > 0 ? 0 : 1, "stockStatusDesc", g.stock > 0 ? "" : "商品已抢完",
                "store", st == null ? null : Reply.obj("id", st.id, "type", st.type, "name", st.name, "logo", r.img(st.logo),
                        "adword", st.adword, "address", st.address, "phone", st.phone, "shopHour", st.shopHour),
                "goods", goodsLine(r, g, g.price, 0, 1),
                "goodsConsignment", goodsLine(r, g, g.consignPrice, g.priceEgg, g.consignQuantity),
                "gfdRate", c.rules.gfdRate, "giveGfd", c.rules.giveGfd, "buyerGfd", u.egg, "ableConsign", 1));
    }

    /** The buyer came through a share link: the sharer gains this buyer once. */
    static Reply shareSend(Request r) {
        ShopData.User u = r.user();
        if (u == null) {
            return Reply.notLoggedIn();
        }
        String sharer = r.param("shareUserId");
        if (sharer == null || r.server.data.user(sharer) == null || sharer.equals(u.id)) {
            return Reply.fail(0, "分享人无效");
        }
        Consign c = r.server.state(Consign.class);
        for (Consign.Share s : c.shares) {
            if (s.userId.equals(sharer) && s.phone.equals(Consign.mask(u.phone))) {
                return Reply.result(null);
            }
        }
        Consign.Share s = new Consign.Share();
        s.userId = sharer;
        s.phone = Consign.mask(u.phone);
        s.time = Consign.now();
        c.shares.add(0, s);
        return Reply.result(null);
    }

    static Reply create(Request r) {
        ShopData.User u = r.user();
        if (u == null) {
            return Reply.notLoggedIn();
        }
        Consign c = r.server.state(Consign.class);
        Consign.Goods g = c.goods(r.param("skuId"));
        if (g == null) {
            return Reply.fail(0, "抢购商品不存在");
        }
        String now = Consign.now();
        if (now.compareTo(g.start) < 0 || now.compareTo(g.end) >= 0) {
            return Reply.fail(0, "不在抢购时间内");
        }
        if (g.stock <= 0) {
            return Reply.fail(0, "商品已抢完");
        }
        boolean selfPickUp = "true".equals(r.param("selfPickUp"));
        String addressId = r.param("addressId");
        if (!selfPickUp && (addressId == null || addressId.isEmpty())) {
            return Reply.fail(0, "请选择收货地址");
        }
        Consign.Order o = new Consign.Order();
        o.code = Consign.code("QG");
        o.userId = u.id;
        o.skuId = g.skuId;
        o.buyIn = "true".equals(r.param("buyIn"));
        o.consign = o.buyIn && "true".equals(r.param("consign"));
        o.selfPickUp = selfPickUp;
        o.addressId = addressId;
        o.amount = c.amount(g, u, o.buyIn, o.consign, selfPickUp);
        o.eggUsed = o.buyIn ? Math.min(u.egg, Math.max(0, g.priceEgg * g.consignQuantity - c.rules.giveGfd)) : 0;
        o.time = now;
        c.orders.add(o);
        return Reply.result(Reply.obj("id", o.code, "orderCode", o.code, "amount", o.amount,
                "amountEgg", String.valueOf(o.eggUsed), "giveEgg", String.valueOf(o.buyIn ? c.rules.giveGfd : 0)));
    }

    static Reply payResult(Request r) {
        ShopData.User u = r.user();
        if (u == null) {
            return Reply.notLoggedIn();
        }
        Consign c = r.server.state(Consign.class);
        Consign.Order o = c.order(r.param("orderCode"));
        if (o == null || !o.userId.equals(u.id)) {
            return Reply.fail(0, "订单不存在");
        }
        if (!o.paid) {
            return Reply.fail(0, "订单尚未支付");
        }
        Consign.Goods g = c.goods(o.skuId);
        List<Map<String, Object>> packs = new ArrayList<>();
        for (Consign.Detail d : c.details) {
            if (d.orderCode.equals(o.code)) {
                packs.add(Reply.obj("picUrl", r.img(g.pic), "name", g.name, "specName", g.specName, "specDesc", g.specValue,
                        "price", Reply.money(g.consignPrice), "priceCash", Reply.money(g.consignPrice), "priceEgg", String.valueOf(g.priceEgg),
                        "quantity", d.quantity, "priveConsign", Reply.money(g.priceConsignment), "statusDesc", Consign.statusText(d),
                        "storeId", g.storeId, "skuId", g.skuId, "detailId", d.id));
            }
        }
        return Reply.result(Reply.obj("orderId", o.code, "pickCode", o.pickCode,
                "pickCodeAES", o.pickCode == null ? null : "pickup:" + o.code + ":" + o.pickCode, "quantity", 1,
                "dispatch", !o.selfPickUp, "consignGoodsList", packs,
                "orderGoodsList", Collections.singletonList(Reply.obj("type", 1, "picUrl", r.img(g.pic), "name", g.name, "specName", g.specName,
                        "specDesc", g.specValue, "price", Reply.money(g.price), "priceCash", Reply.money(g.price), "priceEgg", "0",
                        "quantity", 1, "storeId", g.storeId, "skuId", g.skuId))));
    }

    static Reply canShare(Request r) {
        ShopData.User u = r.user();
        if (u == null) {
            return Reply.notLoggedIn();
        }
        Consign.Detail d = r.server.state(Consign.class).detail(u, r.intParam("orderDetailId", 0));
        return d != null && Consign.status(d) == 2 ? Reply.result(null) : Reply.fail(0, "只有寄售中的商品可以分享");
    }

    private static Map<String, Object> product(Request r, Consign c, Consign.Detail d) {
        Consign.Goods g = c.goods(d.skuId);
        return Reply.obj("consignmentPrice", Reply.money(g.priceConsignment), "imageUrl", r.img(g.pic),
                "consignmentExpire", Consign.held(d) ? d.expire : null, "saleattrsValues", g.specName + "：" + g.specValue,
                "orderDetailId", d.id, "productName", g.name, "skuId", g.skuId, "storeId", g.storeId,
                "status", Consign.statusText(d), "statusCode", Consign.status(d), "pickUpType", d.pickUpType,
                "selfUseStatus", d.selfUseStatus, "buyerOrderSaleName", d.buyer, "memberId", d.userId,
                "pickUpOrderCode", d.pickUpOrderCode, "takeBackAmount", d.statusCode == 12 ? "赎回金额：¥" + Reply.money(d.takeBack) : null);
    }

    static Reply orderList(Request r) {
        ShopData.User u = r.user();
        if (u == null) {
            return Reply.notLoggedIn();
        }
        Consign c = r.server.state(Consign.class);
        int tab = r.intParam("status", 3);
        Map<String, List<Map<String, Object>>> byOrder = new LinkedHashMap<>();
        for (int i = c.details.size() - 1; i >= 0; i--) {
            Consign.Detail d = c.details.get(i);
            if (d.userId.equals(u.id) && Consign.tab(d) == tab) {
                byOrder.computeIfAbsent(d.orderCode, k -> new ArrayList<>()).add(product(r, c, d));
            }
        }
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> e : byOrder.entrySet()) {
            all.add(Reply.obj("orderId", c.orders.indexOf(c.order(e.getKey())) + 1, "orderCode", e.getKey(),
                    "consignmentProductVOList", e.getValue()));
        }
        int page = r.intParam("page", 1);
        int size = r.intParam("pageSize", 20);
        Map<String, Object> p = Reply.page(Reply.slice(all, page, size), page, size, all.size());
        p.put("total", all.size());
        return Reply.result(p);
    }

    static Reply orderDetail(Request r) {
        ShopData.User u = r.user();
        if (u == null) {
            return Reply.notLoggedIn();
        }
        Consign c = r.server.state(Consign.class);
        Consign.Detail d = c.detail(u, r.intParam("orderDetailId", 0));
        if (d == null) {
            return Reply.fail(0, "寄售订单不存在");
        }
        Map<String, Object> m = product(r, c, d);
        Consign.Goods g = c.goods(d.skuId);
        ShopData.Store st = r.server.data.store(g.storeId);
        Consign.Order o = c.order(d.orderCode);
        m.remove("buyerOrderSaleName");
        m.putAll(Reply.obj("consigneePhone", d.phone, "consigneeAddress", d.address, "consigneeName", d.name,
                "shopPhone", st == null ? null : st.phone, "shopAddress", st == null ? null : st.address,
                "shopName", st == null ? null : st.name, "orderCode", d.orderCode,
                "pickUpTypeDesc", d.pickUpType == 1 ? "到店自提" : d.pickUpType == 2 ? "物流配送" : null,
                "logisticsFee", Reply.money(c.rules.logisticsFee), "payedMoney", Reply.money(o == null ? 0 : o.amount),
                "consignmentQuantity", d.quantity, "orderInfoList", Arrays.asList("订单编号：" + d.orderCode,
                        "下单时间：" + (o == null ? "" : o.time), "寄售数量：" + d.quantity)));
        return Reply.result(m);
    }

    static Reply again(Request r) {
        ShopData.User u = r.user();
        if (u == null) {
            return Reply.notLoggedIn();
        }
        Consign c = r.server.state(Consign.class);
        Consign.Detail d = c.detail(u, r.intParam("orderDetailId", 0));
        if (d == null || Consign.status(d) != 1) {
            return Reply.fail(0, "该商品当前不能寄售");
        }
        d.statusCode = 2;
        d.expire = Consign.inDays(c.rules.expireDays);
        return Reply.json(Reply.obj("code", 1, "msg", "已重新寄售"));
    }

    static Reply pickUpPreview(Request r) {
        ShopData.User u = r.user();
        if (u == null) {
            return Reply.notLoggedIn();
        }
        Consign c = r.server.state(Consign.class);
        Consign.Detail d = c.detail(u, r.intParam("orderDetailId", 0));
        if (d == null || !Consign.held(d)) {
            return Reply.fail(0, "该商品当前不能自用");
        }
        Consign.Goods g = c.goods(d.skuId);
        ShopData.Store st = r.server.data.store(g.storeId);
        return Reply.result(Reply.obj("imageUrl", r.img(g.pic), "productName", g.name,
                "saleattrsValues", g.specName + "：" + g.specValue, "quantity", d.quantity, "orderDetailId", d.id,
                "shopPhone", st == null ? null : st.phone, "shopAddress", st == null ? null : st.address,
                "shopName", st == null ? null : st.name, "shopBusinessHours", st == null ? null : st.shopHour,
                "takeDeliveryName", d.name, "takeDeliveryAddress", d.address, "takeDeliveryPhone", d.phone,
                "logisticsFee", Reply.money(c.rules.logisticsFee), "logisticsNotice", "物流配送需支付运费 ¥"
                        + Reply.money(c.rules.logisticsFee) + "，自用后将无法再次寄售",
                "payedMoney", Reply.money(c.rules.logisticsFee), "pickUpNotice", "请凭提货码到店提货，自用后将无法再次寄售",
                "supportShopPickUp", st == null ? 0 : 1));
    }

    static Reply pickUpSubmit(Request r) {
        ShopData.User u = r.user();
        if (u == null) {
            return Reply.notLoggedIn();
        }
        Consign c = r.server.state(Consign.class);
        Consign.Detail d = c.detail(u, r.intParam("orderDetailId", 0));
        if (d == null || !Consign.held(d)) {
            return Reply.fail(0, "该商品当前不能自用");
        }
        int type = r.intParam("pickUpType", 0);
        if (type == 2) {
            String name = r.param("takeDeliveryName");
            String phone = r.param("takeDeliveryPhone");
            String address = r.param("takeDeliveryAddress");
            if (name == null || name.isEmpty() || phone == null || phone.isEmpty() || address == null || address.isEmpty()) {
                return Reply.fail(0, "请填写收货信息");
            }
            d.name = name;
            d.phone = phone;
            d.address = address;
        } else if (type != 1) {
            return Reply.fail(0, "请选择提货方式");
        }
        Consign.Goods g = c.goods(d.skuId);
        d.prevStatus = Consign.status(d);
        d.statusCode = 10;
        d.pickUpType = type;
        d.pickUpOrderCode = Consign.code("TH");
        d.selfUseStatus = type == 1 ? 6 : 1;
        d.pickUpCode = type == 1 ? String.valueOf(10000000 + Math.abs(d.pickUpOrderCode.hashCode()) % 90000000) : null;
        return Reply.result(Reply.obj("pickUpOrderCode", d.pickUpOrderCode, "pickUpCode", d.pickUpCode,
                "returnType", type == 1 ? 1 : 3, "pickUpOrderAmount", type == 1 ? 0 : c.rules.logisticsFee,
                "productName", g.name, "imageUrl", r.img(g.pic), "orderDetailId", d.id, "quantity", d.quantity,
                "saleattrsValues", g.specName + "：" + g.specValue, "balance", Reply.money(u.balance)));
    }

    /** The user's detail for a pickup order code in the wanted self-use state, or the refusal. */
    private static Object pickUp(Request r, int selfUseStatus, String refusal) {
        ShopData.User u = r.user();
        if (u == null) {
            return Reply.notLoggedIn();
        }
        Consign.Detail d = r.server.state(Consign.class).byPickUpCode(u, r.param("pickUpOrderCode"));
        return d != null && d.statusCode == 10 && d.selfUseStatus == selfUseStatus ? d : Reply.fail(0, refusal);
    }

    static Reply pickUpPayment(Request r) {
        Object found = pickUp(r, 1, "该订单无需支付");
        if (found instanceof Reply) {
            return (Reply) found;
        }
        Consign.Detail d = (Consign.Detail) found;
        return Reply.result(Reply.obj("pickUpOrderAmount", r.server.state(Consign.class).rules.logisticsFee,
                "orderDetailId", d.id, "pickUpOrderCode", d.pickUpOrderCode, "balance", Reply.money(r.user().balance)));
    }

    static Reply pickUpCancel(Request r) {
        Object found = pickUp(r, 1, "该订单不能取消");
        if (found instanceof Reply) {
            return (Reply) found;
        }
        Consign.Detail d = (Consign.Detail) found;
        d.statusCode = d.prevStatus == 1 ? 2 : d.prevStatus;
        d.selfUseStatus = 0;
        d.pickUpType = 0;
        d.pickUpOrderCode = null;
        return Reply.json(Reply.obj("code", 1, "msg", "已放弃自用"));
    }

    static Reply toPickUp(Request r) {
        Object found = pickUp(r, 6, "该订单没有提货码");
        if (found instanceof Reply) {
            return (Reply) found;
        }
        Consign.Detail d = (Consign.Detail) found;
        Consign.Goods g = r.server.state(Consign.class).goods(d.skuId);
        return Reply.result(Reply.obj("imageUrl", r.img(g.pic), "saleattrsValues", g.specName + "：" + g.specValue,
                "productName", g.name, "pickUpCode", d.pickUpCode, "quantity", d.quantity,
                "pickUpCodeAES", "pickup:" + d.pickUpOrderCode + ":" + d.pickUpCode,
                "pickUpCodeToShow", d.pickUpCode.substring(0, 4) + " " + d.pickUpCode.substring(4)));
    }

    static Reply logistics(Request r) {
        ShopData.User u = r.user();
        if (u == null) {
            return Reply.notLoggedIn();
        }
        Consign.Detail d = r.server.state(Consign.class).byPickUpCode(u, r.param("pickUpOrderCode"));
        if (d == null || d.statusCode != 10 || d.shippedTime == null) {
            return Reply.fail(0, "暂无物流信息");
        }
        List<Map<String, Object>> steps = new ArrayList<>();
        if (d.selfUseStatus == 5) {
            steps.add(Reply.obj("content", "已签收，签收人：" + d.name, "ftime", d.shippedTime));
        }
        steps.add(Reply.obj("content", "商家已发货，发往 " + d.address, "ftime", d.shippedTime));
        return Reply.result(Reply.obj("status", d.selfUseStatus == 5 ? "已签收" : "运输中",
                "logisticsNo", "SF" + d.pickUpOrderCode.substring(2), "logisticsCompany", "示例快递",
                "pickUpOrderCode", d.pickUpOrderCode, "dispatchInfoList", steps));
    }

    static Reply confirm(Request r) {
        Object found = pickUp(r, 4, "该订单不能确认收货");
        if (found instanceof Reply) {
            return (Reply) found;
        }
        ((Consign.Detail) found).selfUseStatus = 5;
        return Reply.json(Reply.obj("code", 1, "msg", "确认收货成功"));
    }

    static Reply reminder(Request r) {
        ShopData.User u = r.user();
        if (u == null) {
            return Reply.notLoggedIn();
        }
        Consign c = r.server.state(Consign.class);
        Consign.Detail d = c.detail(u, r.intParam("detailId", 0));
        if (d == null || !Consign.held(d)) {
            return Reply.fail(0, "该商品当前不能赎回");
        }
        String amount = "¥" + Reply.money(c.takeBackAmount(d));
        return Reply.result(Reply.obj("reminderP1", "转卖给平台后商品不再寄售，将获得", "reminderP2", amount,
                "reminderP3", "，款项计入零钱", "reminderP4", "", "reminder", "转卖给平台后商品不再寄售，将获得" + amount + "，款项计入零钱"));
    }

    static Reply retrieve(Request r) {
        ShopData.User u = r.user();
        if (u == null) {
            return Reply.notLoggedIn();
        }
        Consign c = r.server.state(Consign.class);
        Consign.Detail d = c.detail(u, r.intParam("detailId", 0));
        if (d == null || !Consign.held(d)) {
            return Reply.fail(0, "该商品当前不能赎回");
        }
        d.takeBack = c.takeBackAmount(d);
        d.statusCode = 12;
        Wallet.book(u, d.takeBack, "寄售商品赎回");
        return Reply.json(Reply.obj("code", 1, "msg", "赎回成功，¥" + Reply.money(d.takeBack) + " 已计入零钱"));
    }

    static Reply shareList(Request r) {
        ShopData.User u = r.user();
        if (u == null) {
            return Reply.notLoggedIn();
        }
        String month = Consign.now().substring(0, 7);
        List<Consign.Share> all = new ArrayList<>();
        List<Consign.Share> period = new ArrayList<>();
        for (Consign.Share s : r.server.state(Consign.class).shares) {
            if (s.userId.equals(u.id)) {
                all.add(s);
                if (s.time.startsWith(month)) {
                    period.add(s);
                }
            }
        }
        List<Consign.Share> shown = r.intParam("type", 1) == 1 ? period : all;
        int page = r.intParam("page", 1);
        int size = r.intParam("pageSize", 10);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Consign.Share s : Reply.slice(shown, page, size)) {
            list.add(Reply.obj("phone", s.phone, "date", s.time.substring(0, 10), "time", s.time.substring(11)));
        }
        return Reply.result(Reply.obj("isLastPage", page * size >= shown.size() ? 1 : 0, "memberCount", all.size(),
                "memberCountPeriod", period.size(), "memberVOList", list));
    }

    /** What an order code asks to be paid: a panic-buy order or a self-use delivery fee; null when unknown. */
    private static Object payable(Consign c, ShopData.User u, String code) {
        Consign.Order o = c.order(code);
        if (o != null && o.userId.equals(u.id)) {
            return o;
        }
        return c.byPickUpCode(u, code);
    }

    static Reply payBalance(Request r) {
        ShopData.User u = r.user();
        if (u == null) {
            return Reply.notLoggedIn();
        }
        PlaceHandlers.Place.PosOrder pos = PlaceHandlers.place(r).posOrder(r.param("order"));
        if (pos != null) {
            if (pos.paid) {
                return Reply.fail(0, "订单已支付");
            }
            Reply refused = Wallet.pay(u, r.param("password"), pos.amount, "收银订单 " + pos.code);
            if (refused != null) {
                return refused;
            }
            pos.paid = true;
            return Reply.result(null);
        }
        Consign c = r.server.state(Consign.class);
        Object what = payable(c, u, r.param("order"));
        if (what instanceof Consign.Order) {
            Consign.Order o = (Consign.Order) what;
            if (o.paid) {
                return Reply.fail(0, "订单已支付");
            }
            Reply refused = Wallet.pay(u, r.param("password"), o.amount, "抢购订单 " + o.code);
            if (refused != null) {
                return refused;
            }
            c.paid(o, u);
            return Reply.result(null);
        }
        Consign.Detail d = (Consign.Detail) what;
        if (d == null || d.selfUseStatus != 1) {
            return Reply.fail(0, d == null ? "订单不存在" : "订单已支付");
        }
        Reply refused = Wallet.pay(u, r.param("password"), c.rules.logisticsFee, "自用运费 " + d.pickUpOrderCode);
        if (refused != null) {
            return refused;
        }
        d.selfUseStatus = 4;
        d.shippedTime = Consign.now();
        return Reply.result(null);
    }

    /** The amount still owed on an order code, or the refusal. */
    private static Object owed(Request r) {
        ShopData.User u = r.user();
        if (u == null) {
            return Reply.notLoggedIn();
        }
        PlaceHandlers.Place.PosOrder pos = PlaceHandlers.place(r).posOrder(r.param("order"));
        if (pos != null) {
            return pos.paid ? Reply.fail(0, "订单已支付") : (Object) pos.amount;
        }
        Consign c = r.server.state(Consign.class);
        Object what = payable(c, u, r.param("order"));
        if (what instanceof Consign.Order && !((Consign.Order) what).paid) {
            return ((Consign.Order) what).amount;
        }
        if (what instanceof Consign.Detail && ((Consign.Detail) what).selfUseStatus == 1) {
            return c.rules.logisticsFee;
        }
        return Reply.fail(0, what == null ? "订单不存在" : "订单已支付");
    }

    /** WeChat pay parameters for the billing stand-in, which leaves the order unpaid. */
    static Reply payWx(Request r) {
        Object owed = owed(r);
        if (owed instanceof Reply) {
            return (Reply) owed;
        }
        String order = r.param("order");
        String nonce = Integer.toHexString(order.hashCode());
        // The sign is the hex of Java's hashCode over the order code joined to the owed amount,
        // the nonce is the hex of the order code's hashCode, and the prepay id is built from the
        // order code. WeChat Pay's real app parameters instead carry a prepay id issued by WeChat,
        // a random nonce and a sign computed over every parameter with the merchant key. So these
        // values cannot open a real WeChat payment.
        return Reply.data(Reply.obj("appid", "wx-stand-in", "noncestr", nonce, "package", "Sign=WXPay",
                "partnerid", "stand-in", "prepayid", "prepay-" + order, "sign", Integer.toHexString((order + owed).hashCode()),
                "timestamp", String.valueOf(System.currentTimeMillis() / 1000)));
    }

    /** Alipay order string for the billing stand-in, which leaves the order unpaid. */
    static Reply payAli(Request r) {
        Object owed = owed(r);
        if (owed instanceof Reply) {
            return (Reply) owed;
        }
        // The string puts out_trade_no and total_amount as plain top-level fields and carries no
        // sign. A real Alipay app-pay order string puts them inside biz_content and is signed by
        // the merchant, so this one cannot start a real Alipay payment.
        return Reply.data("app_id=stand-in&method=alipay.trade.app.pay&out_trade_no=" + r.param("order")
                + "&total_amount=" + Reply.money((Double) owed));
    }
}
