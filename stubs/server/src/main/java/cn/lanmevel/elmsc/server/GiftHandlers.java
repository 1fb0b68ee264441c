// Stand-in shop server: the gifts that come with orders (the orders with gifts, each gift's picks, a gift order).
package cn.lanmevel.elmsc.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class GiftHandlers {

    static void register(ShopServer s) {
        s.route("gift/pickList", GiftHandlers::pickList);
        s.route("gift/pickDetail", GiftHandlers::pickDetail);
        s.route("gift/orderCreate", GiftHandlers::orderCreate);
    }

    /** The gift of a paid order, or null. */
    static Orders.Gift gift(Orders.Order o) {
        return o == null || o.gifts.isEmpty() || o.status == Orders.UNPAID || o.status == Orders.CANCELLED ? null : o.gifts.get(0);
    }

    /** GiftReceiveEntity: the user's paid orders that come with gifts, and how many gifts are left to pick. */
    static Reply pickList(Request r) {
        ShopData.User u = r.user();
        if (u == null) {
            return Reply.notLoggedIn();
        }
        List<Object> items = new ArrayList<>();
        int pickable = 0;
        for (Orders.Order o : Orders.of(r).of(u.id)) {
            Orders.Gift gift = gift(o);
            if (gift != null) {
                ShopData.Goods ordered = r.server.data.goodsOfSku(o.lines.get(0).skuId);
                ShopData.Goods g = r.server.data.goodsOfSku(gift.skuId);
                items.add(Reply.obj("orderCode", o.code, "orderProdId", o.lines.get(0).skuId, "orderProdName", ordered.name,
                        "giftName", g.name, "giftPicUrl", r.img(g.pics.get(0)), "orderPrice", Orders.total(o),
                        "pickAvail", gift.pickAll - gift.picked, "pickAll", gift.pickAll, "picked", gift.picked));
                pickable += gift.pickAll - gift.picked;
            }
        }
        int page = Math.max(r.intParam("page", 1), 1);
        int size = r.intParam("size", 20);
        return Reply.json(Reply.obj("ret", 1, "code", 1, "msg", "成功", "userMsg", "", "data",
                Reply.obj("pickable", pickable, "page", Reply.page(Reply.slice(items, page, size), page, size, items.size()))));
    }

    /** GiftDetialEntity: one order's gift, each pick in its month's period: 2 picked (with its gift order), 1 still to pick. */
    static Reply pickDetail(Request r) {
        ShopData.User u = r.user();
        if (u == null) {
            return Reply.notLoggedIn();
        }
        Orders orders = Orders.of(r);
        Orders.Order o = orders.find(u.id, r.param("code"));
        Orders.Gift gift = gift(o);
        if (gift == null) {
            return Reply.fail(0, "该订单没有赠品");
        }
        ShopData.Goods g = r.server.data.goodsOfSku(gift.skuId);
        List<Object> list = new ArrayList<>();
        // Pick i is due in the i-th month after the order was placed.
        long placed = OrderHandlers.millis(o.createTime);
        for (int i = 1; i <= gift.pickAll; i++) {
            String pick = i <= gift.picks.size() ? gift.picks.get(i - 1) : null;
            Orders.Order picked = pick == null ? null : orders.find(u.id, pick);
            Map<String, Object> item = Reply.obj("index", i, "giftStatus", i <= gift.picked ? 2 : 1, "giftPickAvail", true,
                    "giftId", gift.skuId, "giftName", g.name, "giftDesc", g.desc, "giftPicUrl", r.img(g.pics.get(0)),
                    "giftAmount", 1, "pickNum", 1, "storeId", g.storeId, "date1", Reply.day(placed, i - 1, 0), "date2", Reply.day(placed, i, -1));
            if (picked != null) {
                item.put("pickOrderCode", picked.code);
                item.put("pickOrderStatus", picked.status);
                item.put("isDispatch", picked.isDispatch);
                item.put("dispatch", picked.isDispatch);
                item.put("pickTime", picked.pickTime);
                item.put("recieverName", u.nick);
                item.put("recieverPhone", u.phone);
            }
            list.add(item);
        }
        ShopData.Goods ordered = r.server.data.goodsOfSku(o.lines.get(0).skuId);
        return Reply.json(Reply.obj("ret", 1, "code", 1, "msg", "成功", "userMsg", "", "data", Reply.obj("code", o.code,
                "prodId", o.lines.get(0).skuId, "prodName", ordered.name, "prodAmount", o.lines.get(0).count,
                "pickAll", gift.pickAll, "picked", gift.picked, "pickAvail", gift.pickAll - gift.picked, "pickExpired", 0,
                "list", list)));
    }

    /** ComfrimEntity: a gift order for pick giftIndex of giftOldCode's gift, the gift free; delivery costs the freight the app shows for a gift (12), pickup nothing. */
    static Reply orderCreate(Request r) {
        ShopData.User u = r.user();
        if (u == null) {
            return Reply.notLoggedIn();
        }
        Orders orders = Orders.of(r);
        Orders.Gift gift = gift(orders.find(u.id, r.param("giftOldCode")));
        int index = r.intParam("giftIndex", 0);
        if (gift == null || index < 1 || index > gift.pickAll) {
            return Reply.fail(0, "赠品不存在");
        }
        if (index <= gift.picked) {
            return Reply.fail(0, "该赠品已领取");
        }
        boolean dispatch = Boolean.parseBoolean(r.param("isDispatch"));
        Orders.Order o = new Orders.Order();
        o.userId = u.id;
        o.storeId = r.server.data.goodsOfSku(gift.skuId).storeId;
        o.isDispatch = dispatch;
        o.remark = r.param("remark") == null ? "" : r.param("remark");
        Orders.Line l = new Orders.Line();
        l.skuId = gift.skuId;
        l.count = 1;
        l.price = r.server.data.sku(gift.skuId).price;
        o.lines = new ArrayList<>();
        o.lines.add(l);
        if (dispatch) {
            if (orders.address(u.id, r.param("addrId")) == null) {
                return Reply.fail(0, "请选择收货地址");
            }
            o.addrId = r.param("addrId");
            o.dispatchMoney = 12;
            o.status = Orders.UNPAID;
        } else {
            if (orders.branch(r.param("branchId")) == null) {
                return Reply.fail(0, "请选择自提网点");
            }
            o.branchId = r.param("branchId");
            o.status = Orders.WAIT_PICK;
        }
        orders.add(o);
        gift.picks.add(o.code);
        gift.picked++;
        return Reply.data(Reply.obj("order", o.code, "code", o.code, "priceAll", Orders.total(o), "balance", u.balance));
    }
}
