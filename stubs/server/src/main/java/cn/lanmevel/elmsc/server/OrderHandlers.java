// Stand-in shop server: order paths (confirm, create, pay, list, detail, the state moves, logistics, pickup) and
// the pickup sites, also as the Amap cloud search answers them (datasearch/around|local|id).
package cn.lanmevel.elmsc.server;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

final class OrderHandlers {

    static final long PAY_WINDOW_MS = 30 * 60 * 1000L;

    static void register(ShopServer s) {
        s.route("order/preCreateOrderInfo", OrderHandlers::preCreate);
        s.route("order/before/dispatch", OrderHandlers::beforeDispatch);
        s.route("order/create", OrderHandlers::create);
        s.route("order/pay/balance", OrderHandlers::payBalance);
        s.route("order/pay/wx", OrderHandlers::payWx);
        s.route("order/pay/ali2", OrderHandlers::payAli);
        s.route("/client/seller/burse/query-paycard.do", OrderHandlers::payCards);
        s.route("order/list", OrderHandlers::list);
        s.route("order/detail", OrderHandlers::detail);
        s.route("order/cancel", r -> move(r, Orders.CANCELLED, "订单已取消", Orders.UNPAID));
        s.route("order/confirmGot", r -> move(r, Orders.RECEIVED, "已确认收货", Orders.SHIPPED));
        s.route("order/notifyDispatch", OrderHandlers::remind);
        s.route("prod/againCate", OrderHandlers::again);
        s.route("order/dispatchDetail", OrderHandlers::logistics);
        s.route("order/pickup", OrderHandlers::pickup);
        s.route("order/pickup/detail", OrderHandlers::pickup);
        s.route("order/branchFilterNew", OrderHandlers::branches);
        s.route("/datasearch/around", OrderHandlers::sites);
        s.route("/datasearch/local", OrderHandlers::sites);
        s.route("/datasearch/id", OrderHandlers::sites);
    }

    /** The lines of prod ("skuId^count^goodsId" joined by commas), priced now; null when one is unknown or short. */
    static List<Orders.Line> lines(Request r, String prod) {
        List<Orders.Line> out = new ArrayList<>();
        for (String item : prod == null ? new String[0] : prod.split(",")) {
            String[] p = item.split("\\^");
            ShopData.Sku s = p.length >= 2 ? r.server.data.sku(p[0]) : null;
            int count = s == null ? 0 : Integer.parseInt(p[1]);
            if (s == null || count < 1 || count > s.stock) {
                return null;
            }
            Orders.Line l = new Orders.Line();
            l.skuId = s.id;
            l.count = count;
            l.price = s.price;
            l.priceSell = s.priceSell;
            out.add(l);
        }
        return out.isEmpty() ? null : out;
    }

    /** Freight: free from 99 yuan of goods, else 10. */
    static double freight(List<Orders.Line> lines) {
        double goods = 0;
        for (Orders.Line l : lines) {
            goods += l.priceSell * l.count;
        }
        return goods >= 99 ? 0 : 10;
    }

    /** The vouchers the goods take besides their price (priceEgg a piece). */
    static int eggs(Request r, List<Orders.Line> lines) {
        int eggs = 0;
        for (Orders.Line l : lines) {
            eggs += r.server.data.sku(l.skuId).priceEgg * l.count;
        }
        return eggs;
    }

    /** PreOrderInfoEntity: what the goods cost, at their selling and their list price, and in vouchers. */
    static Reply preCreate(Request r) {
        if (r.user() == null) {
            return Reply.notLoggedIn();
        }
        List<Orders.Line> lines = lines(r, r.param("prod"));
        if (lines == null) {
            return Reply.fail(0, "商品不存在或库存不足");
        }
        double cash = 0;
        double original = 0;
        for (Orders.Line l : lines) {
            cash += l.priceSell * l.count;
            original += l.price * l.count;
        }
        return Reply.data(Reply.obj("payedCash", round(cash), "originalMoney", round(original), "dispatchMoney", freight(lines),
                "payedEgg", eggs(r, lines), "payedFee", 0, "totalGiveEggFromMarketing", 0));
    }

    /** CheckLogisticsEntity: the freight and the default delivery address (id "" when there is none). */
    static Reply beforeDispatch(Request r) {
        ShopData.User u = r.user();
        if (u == null) {
            return Reply.notLoggedIn();
        }
        List<Orders.Line> lines = lines(r, r.param("prod"));
        double price = lines == null ? 0 : freight(lines);
        Object address = Reply.obj("id", "");
        for (Orders.Address a : Orders.of(r).addressesOf(u.id)) {
            if (a.isDefault) {
                address = AddressHandlers.json(r, a);
            }
        }
        return Reply.data(Reply.obj("dispatch", Reply.obj("content", price == 0 ? "包邮" : "满99元包邮", "price", price),
                "address", address));
    }

    /** ComfrimEntity: makes an unpaid order of prod for delivery to addrId or pickup at branchId (a site, or the store). */
    static Reply create(Request r) {
        ShopData.User u = r.user();
        if (u == null) {
            return Reply.notLoggedIn();
        }
        Orders orders = Orders.of(r);
        boolean dispatch = Boolean.parseBoolean(r.param("isDispatch"));
        List<Orders.Line> lines = lines(r, r.param("prod"));
        if (lines == null) {
            return Reply.fail(0, "商品不存在或库存不足");
        }
        Orders.Order o = new Orders.Order();
        o.userId = u.id;
        o.storeId = r.server.data.goodsOfSku(lines.get(0).skuId).storeId;
        o.isDispatch = dispatch;
        o.remark = r.param("remark") == null ? "" : r.param("remark");
        o.lines = lines;
        if (dispatch) {
            Orders.Address a = orders.address(u.id, r.param("addrId"));
            if (a == null) {
                return Reply.fail(0, "请选择收货地址");
            }
            o.addrId = a.id;
            o.dispatchMoney = freight(lines);
        } else {
            // 门店自提 names the order's own store as its branch.
            if (orders.branch(r.param("branchId")) == null && !o.storeId.equals(r.param("branchId"))) {
                return Reply.fail(0, "请选择自提网点");
            }
            o.branchId = r.param("branchId");
            o.pickTime = r.param("pickTime");
        }
        o.status = Orders.UNPAID;
        orders.add(o);
        return Reply.data(Reply.obj("order", o.code, "code", o.code, "priceAll", Orders.total(o), "balance", u.balance));
    }

    static Orders.Order order(Request r, String code) {
        return r.user() == null || code == null ? null : Orders.of(r).find(r.user().id, code);
    }

    /** Pays an unpaid order from the wallet {order, password}: checked pay password, balance and vouchers, the spending recorded. */
    static Reply payBalance(Request r) {
        ShopData.User u = r.user();
        if (u == null) {
            return Reply.notLoggedIn();
        }
        Double other = owedOther(r, u);
        if (other != null) {
            return payOther(r, u, other);
        }
        Orders.Order o = order(r, r.param("order"));
        if (o == null || o.status != Orders.UNPAID) {
            return Reply.fail(0, "订单不存在或已支付");
        }
        int eggs = eggs(r, o.lines);
        if (eggs > u.egg) {
            return Reply.fail(0, "抵用券不足");
        }
        Reply refused = Wallet.pay(u, r.param("password"), Orders.total(o), "订单支付 " + o.code);
        if (refused != null) {
            return refused;
        }
        if (eggs > 0) {
            WalletHandlers.eggBook(u, -eggs, "订单支付 " + o.code);
        }
        o.payType = 1;
        o.status = o.isDispatch ? Orders.WAIT_SEND : Orders.WAIT_PICK;
        return Reply.data(Reply.obj());
    }

    /** WxPayentity: a prepay order for WeChat; the order stays unpaid until WeChat's own server says otherwise. */
    static Reply payWx(Request r) {
        Orders.Order o = order(r, r.param("order"));
        if (r.user() == null) {
            return Reply.notLoggedIn();
        }
        if ((o == null || o.status != Orders.UNPAID) && owedOther(r, r.user()) == null) {
            return Reply.fail(0, "订单不存在或已支付");
        }
        String code = r.param("order");
        long now = System.currentTimeMillis() / 1000;
        return Reply.data(Reply.obj("appid", "YOUR_WX_APP_ID", "noncestr", Long.toHexString(now * 31), "package", "Sign=WXPay",
                "partnerid", "1000000001", "prepayid", "wx" + code, "sign", Integer.toHexString((code + now).hashCode()),
                "timestamp", String.valueOf(now)));
    }

    /** AliPayEntity: the signed order string handed to Alipay; the order stays unpaid. */
    static Reply payAli(Request r) {
        Orders.Order o = order(r, r.param("order"));
        if (r.user() == null) {
            return Reply.notLoggedIn();
        }
        Double other = owedOther(r, r.user());
        if ((o == null || o.status != Orders.UNPAID) && other == null) {
            return Reply.fail(0, "订单不存在或已支付");
        }
        return Reply.data("app_id=YOUR_ALIPAY_APP_ID&out_trade_no=" + r.param("order") + "&total_amount="
                + Reply.money(other != null ? other : Orders.total(o)));
    }

    /** What an order code that is not a shop order still owes: an open wallet bill (top-up, voucher fee) or an unpaid fuel-card order; else null. */
    static Double owedOther(Request r, ShopData.User u) {
        String code = r.param("order");
        Wallet.Bill b = Wallet.bill(r.server, code);
        if (b != null) {
            return b.done ? null : b.amount;
        }
        Legacy l = r.server.state(Legacy.class);
        Legacy.Order lo = code == null ? null : l.order(u, code);
        return lo != null && lo.status == 1 ? l.due(lo) : null;
    }

    /** Pays such a bill or fuel-card order from the wallet, then settles it. */
    private static Reply payOther(Request r, ShopData.User u, double amount) {
        String code = r.param("order");
        Wallet.Bill b = Wallet.bill(r.server, code);
        Legacy l = r.server.state(Legacy.class);
        Reply refused = Wallet.pay(u, r.param("password"), amount, b != null ? b.title : "加油卡充值 " + code);
        if (refused != null) {
            return refused;
        }
        if (b != null) {
            b.paid.run();
        } else {
            l.paid(l.order(u, code));
        }
        return Reply.data(Reply.obj());
    }

    /** CardListEntity: the UnionPay cards bound for quick pay; none are (binding goes through UnionPay itself). */
    static Reply payCards(Request r) {
        if (r.user() == null) {
            return Reply.notLoggedIn();
        }
        return Reply.json(Reply.obj("ret", 1, "msg", "成功", "userMsg", "", "data", new ArrayList<>()));
    }

    /** OrderListEntity: a page of orders; status -1 all, 11 unpaid, 50 paid and not shipped, 100 shipped or to pick up. */
    static Reply list(Request r) {
        ShopData.User u = r.user();
        if (u == null) {
            return Reply.notLoggedIn();
        }
        int status = r.intParam("status", -1);
        List<Integer> wanted = status == 50 ? Arrays.asList(12, Orders.WAIT_SEND)
                : status == 100 ? Arrays.asList(Orders.SHIPPED, Orders.WAIT_PICK) : Arrays.asList(status);
        List<Object> out = new ArrayList<>();
        for (Orders.Order o : Orders.of(r).of(u.id)) {
            if (status == -1 || wanted.contains(o.status)) {
                out.add(json(r, o));
            }
        }
        int page = Math.max(r.intParam("page", 1), 1);
        int size = r.intParam("size", 10);
        return Reply.data(Reply.page(Reply.slice(out, page, size), page, size, out.size()));
    }

    static Reply detail(Request r) {
        if (r.user() == null) {
            return Reply.notLoggedIn();
        }
        Orders.Order o = order(r, r.param("code"));
        return o == null ? Reply.fail(0, "订单不存在") : Reply.data(json(r, o));
    }

    /** Moves an order in state from to state to (OrderDealEntity), else refuses. */
    static Reply move(Request r, int to, String msg, int from) {
        if (r.user() == null) {
            return Reply.notLoggedIn();
        }
        Orders.Order o = order(r, r.param("code"));
        if (o == null || o.status != from) {
            return Reply.fail(0, "订单当前状态不能进行此操作");
        }
        o.status = to;
        return Reply.json(Reply.obj("ret", 1, "code", 1, "msg", msg, "data", o.code));
    }

    /** Reminds the store to ship a paid order, once. */
    static Reply remind(Request r) {
        if (r.user() == null) {
            return Reply.notLoggedIn();
        }
        Orders.Order o = order(r, r.param("code"));
        if (o == null || o.status != Orders.WAIT_SEND) {
            return Reply.fail(0, "订单当前状态不能提醒发货");
        }
        if (o.notified) {
            return Reply.fail(0, "已提醒过卖家，请耐心等待");
        }
        o.notified = true;
        return Reply.json(Reply.obj("ret", 1, "code", 1, "msg", "已提醒卖家发货", "data", o.code));
    }

    /** Buy again: puts the order's goods back in the cart. */
    static Reply again(Request r) {
        if (r.user() == null) {
            return Reply.notLoggedIn();
        }
        Orders.Order o = order(r, r.param("code"));
        if (o == null) {
            return Reply.fail(0, "订单不存在");
        }
        for (Orders.Line l : o.lines) {
            r.server.state(Carts.class).add(r.user().id, l.skuId, l.count);
        }
        return Reply.json(Reply.obj("ret", 1, "code", 1, "msg", "成功", "data", o.code));
    }

    /** LogisticEntity: the carrier's tracking of a shipped order. */
    static Reply logistics(Request r) {
        if (r.user() == null) {
            return Reply.notLoggedIn();
        }
        Orders.Order o = order(r, r.param("code"));
        if (o == null || o.nu == null) {
            return Reply.fail(0, "暂无物流信息");
        }
        List<Object> items = new ArrayList<>();
        for (Orders.Track t : o.logistics) {
            items.add(Reply.obj("ftime", millis(t.time), "context", t.context));
        }
        return Reply.data(Reply.obj("code", o.code, "comName", o.comName, "ischeck", o.status == Orders.RECEIVED, "nu", o.nu,
                "state", o.status == Orders.RECEIVED ? "3" : "0", "dispatchList", items));
    }

    /** GiftPickEntity: the pickup code of a paid pickup order (by code, or by the code's QR text), status 1 to pick up and 2 picked up; refused for others. */
    static Reply pickup(Request r) {
        if (r.user() == null) {
            return Reply.notLoggedIn();
        }
        String code = r.param("code") != null ? r.param("code") : qrCode(r.param("qrText"));
        Orders.Order o = order(r, code);
        if (o == null) {
            return Reply.fail(0, "订单不存在");
        }
        if (o.isDispatch || o.status == Orders.UNPAID || o.status == Orders.CANCELLED) {
            return Reply.fail(0, "该订单没有提货码");
        }
        List<Object> prods = new ArrayList<>();
        for (Orders.Line l : o.lines) {
            ShopData.Goods g = r.server.data.goodsOfSku(l.skuId);
            prods.add(Reply.obj("prodId", l.skuId, "name", g.name, "desc", CartHandlers.desc(g, r.server.data.sku(l.skuId)),
                    "picUrl", r.img(g.pics.get(0)), "count", l.count, "type", 1, "prodType", g.prodType, "promoType", 0, "link", ""));
        }
        String pickCode = pickCode(o);
        return Reply.json(Reply.obj("ret", 1, "code", 1, "msg", "成功", "userMsg", "", "data", Reply.obj("pickCode", pickCode,
                "pickCodeForShow", pickCode.substring(0, 4) + " " + pickCode.substring(4), "pickerName", r.user().nick,
                "pickerPhone", r.user().phone, "branchId", o.branchId, "isStore", false, "status", o.status == Orders.WAIT_PICK ? 1 : 2,
                "prodList", prods, "qrCode", "elmscb:" + o.code, "qrUrl", r.url("/qr/" + o.code))));
    }

    static String qrCode(String qrText) {
        return qrText != null && qrText.startsWith("elmscb:") ? qrText.substring(7) : qrText;
    }

    /** An eight-digit pickup code that belongs to the order. */
    static String pickCode(Orders.Order o) {
        return String.format("%08d", Math.abs((long) o.code.hashCode()) % 100000000L);
    }

    /** FilterIdEntity: the pickup sites, near the center ("lng,lat") when type 1, in the area (a city) when type 2. */
    static Reply branches(Request r) {
        if (r.user() == null) {
            return Reply.notLoggedIn();
        }
        List<Object> out = new ArrayList<>();
        double[] center = center(r.param("center"));
        for (Orders.Branch b : Orders.of(r).branches) {
            String area = r.param("area");
            if (r.intParam("type", 1) == 2 && area != null && !area.contains(b.city)) {
                continue;
            }
            out.add(Reply.obj("branceName", b.name, "id", b.id, "address", b.address, "phone", b.phone, "hours", b.hours,
                    "distance", center == null ? "" : String.valueOf(distance(center, b))));
        }
        return Reply.json(Reply.obj("ret", 1, "code", 1, "msg", "成功", "userMsg", "", "data", out));
    }

    /** The Amap cloud table of the shops, as GaodeQuery names it (STORE_TABLE_ID); the app's other table holds the pickup sites. */
    static final String STORE_TABLE = "YOUR_STORE_TABLE_ID";

    /** GaodeBean as the Amap cloud search answers: a page (page, limit) of the sites around center, in city, or the one with _id; on the shops' table, the shop with _id. */
    static Reply sites(Request r) {
        List<Object> out = new ArrayList<>();
        if (STORE_TABLE.equals(r.param("tableid"))) {
            ShopData.Store s = r.server.data.store(r.param("_id"));
            if (s != null) {
                out.add(Reply.obj("_id", s.id, "_name", s.name, "_address", s.address, "_location", s.lng + "," + s.lat,
                        "_distance", "", "phone", s.phone, "hour", s.shopHour));
            }
            return Reply.json(Reply.obj("status", 1, "info", "OK", "count", out.size(), "datas", out));
        }
        double[] center = center(r.param("center"));
        for (Orders.Branch b : Orders.of(r).branches) {
            if ((r.path.endsWith("/id") && !b.id.equals(r.param("_id")))
                    || (r.path.endsWith("/local") && (r.param("city") == null || !r.param("city").contains(b.city)))) {
                continue;
            }
            out.add(Reply.obj("_id", b.id, "_name", b.name, "_address", b.address, "_location", b.lng + "," + b.lat,
                    "_distance", center == null ? "" : String.valueOf(distance(center, b)), "phone", b.phone, "hour", b.hours));
        }
        int page = Math.max(r.intParam("page", 1), 1);
        return Reply.json(Reply.obj("status", 1, "info", "OK", "count", out.size(), "datas", Reply.slice(out, page, r.intParam("limit", 20))));
    }

    static double[] center(String c) {
        String[] p = c == null ? new String[0] : c.split(",");
        return p.length == 2 ? new double[]{Double.parseDouble(p[0]), Double.parseDouble(p[1])} : null;
    }

    /** Metres from center (lng, lat) to a site, on a flat earth (close enough within a city). */
    static long distance(double[] center, Orders.Branch b) {
        double dx = (b.lng - center[0]) * 111320 * Math.cos(Math.toRadians(b.lat));
        double dy = (b.lat - center[1]) * 110540;
        return Math.round(Math.sqrt(dx * dx + dy * dy));
    }

    static long millis(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static final String[] STATUS = {"交易取消", "待付款", "已付款", "待发货", "已发货", "交易完成"};

    /** OrderEntity.OrderBean of an order. */
    static Map<String, Object> json(Request r, Orders.Order o) {
        ShopData.Store s = r.server.data.store(o.storeId);
        Orders.Address a = o.addrId == null ? null : Orders.of(r).address(o.userId, o.addrId);
        Orders.Branch b = o.branchId == null ? null : Orders.of(r).branch(o.branchId);
        List<Object> prods = new ArrayList<>();
        int count = 0;
        double original = 0;
        for (Orders.Line l : o.lines) {
            ShopData.Goods g = r.server.data.goodsOfSku(l.skuId);
            Map<String, Object> p = CartHandlers.product(r, g, r.server.data.sku(l.skuId), l.count);
            p.put("priceSell", l.priceSell);
            p.put("price", l.price);
            p.put("type", 1);
            // An order line is a goods line (11) as the goods page calls it; the goods' own kind is its eggType there.
            p.put("prodType", 11);
            p.put("orderCode", o.code);
            p.put("nameMain", g.name);
            p.put("picUrlMain", p.get("picUrl"));
            p.put("gifts", gifts(r, o, l.skuId));
            prods.add(p);
            count += l.count;
            original += l.price * l.count;
        }
        int giftCount = 0;
        for (Orders.Gift gift : o.gifts) {
            giftCount += gift.pickAll;
        }
        long created = millis(o.createTime);
        String desc = o.status == Orders.WAIT_PICK ? "待提货" : o.status >= 10 && o.status <= 15 ? STATUS[o.status - 10] : "";
        List<Object> history = new ArrayList<>();
        history.add(Reply.obj("content", "订单已提交", "time", o.createTime));
        return Reply.obj("code", o.code, "status", o.status, "statusDesc", desc, "createTime", created,
                "remainTime", o.status == Orders.UNPAID ? Math.max(0, created + PAY_WINDOW_MS - System.currentTimeMillis()) : 0,
                "isDispatch", o.isDispatch, "isService", false, "storeId", s.id, "storeName", s.name, "storeType", s.type,
                "addrUName", a == null ? "" : a.rName, "addrUPhone", a == null ? "" : a.rPhone,
                "addrUDetail", a == null ? (b == null ? "" : b.name + " " + b.address) : AddressHandlers.full(r, a),
                "branchId", o.branchId, "pickTime", o.pickTime, "remark", o.remark, "remarkSeller", "",
                "dispatchComp", o.comName, "dispatchCode", o.nu, "dispatchType", o.isDispatch ? "快递" : "自提",
                "dispatchMoney", o.dispatchMoney, "moneyAll", Orders.total(o), "originalMoney", round(original + o.dispatchMoney),
                "payedCash", Orders.total(o), "payedEgg", eggs(r, o.lines), "payedFee", 0, "eggType", 0, "payType", o.payType, "payApiType", 0,
                "payed", o.status != Orders.UNPAID && o.status != Orders.CANCELLED, "notified", o.notified,
                "prodCount", count, "giftCount", giftCount, "totalGiveEggFromMarketing", 0,
                "showCancelButtonFlag", o.status == Orders.UNPAID ? 1 : 0, "prodList", prods, "statusHistory", history);
    }

    /** GiftsBean list: the gifts that come with one ordered SKU. */
    static List<Object> gifts(Request r, Orders.Order o, String skuId) {
        List<Object> out = new ArrayList<>();
        if (!o.lines.isEmpty() && o.lines.get(0).skuId.equals(skuId)) {
            for (Orders.Gift gift : o.gifts) {
                ShopData.Goods g = r.server.data.goodsOfSku(gift.skuId);
                out.add(Reply.obj("count", gift.pickAll, "pickEvery", 1, "pickFirst", 1, "pickPeriod", 30, "priceAll", 0,
                        "prod", Reply.obj("prodId", gift.skuId, "name", g.name, "desc", g.desc, "picUrl", r.img(g.pics.get(0)),
                                "price", r.server.data.sku(gift.skuId).price, "prodType", g.prodType, "storeId", g.storeId,
                                "type", 1, "link", "")));
            }
        }
        return out;
    }
}
