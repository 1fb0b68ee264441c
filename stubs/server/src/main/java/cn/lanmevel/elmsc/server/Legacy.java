// Stand-in shop server: state of the screens nothing in the app starts (fuel-card products and recharge orders, the goods
// of each legacy area, order comments), seeded from legacy-data.json.
package cn.lanmevel.elmsc.server;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

final class Legacy {

    static final long PAY_WINDOW_MS = 30 * 60 * 1000L;
    static final String[] STATUS_NAMES = {"已取消", "待付款", "充值中", "充值成功"};

    static final class Product {
        int id; String name; String cardType; int stock; int amount; double price; int supplierId; int stages; int status;
        double priceCash; int priceEgg;
    }
    static final class Step { String statusTimeStr; String statusDesc; }
    static final class Order {
        int id; String orderNo; String userId; Product product; String cardNo; String receivePhone;
        /** 0 已取消, 1 待付款, 2 充值中 (stages still to come), 3 充值成功. */
        int status; long created; long paid; double cash; int egg; double fee;
        List<Step> steps = new ArrayList<>();
    }
    static final class Comment { String userId; String code; String prodId; String content; int pics; }

    /** A goods of the 组合区: promoType 1 买一送一, 2 第二件半价, 3 买赠, 4 组合. */
    static final class Combo { String skuId; int promoType; String promoContent; double priceReduced; int buyLimit; }
    /** menus: the goods ids of each legacy area by the menuId that the app sends. */
    static final class Seed {
        String rechargePrompt; String fuelCardGoods; List<Product> products; List<Combo> combos; List<String> gifts;
        Map<String, List<String>> menus;
    }

    final Seed seed;
    final List<Order> orders = new ArrayList<>();
    final List<Comment> comments = new ArrayList<>();

    /** Made once per server by r.server.state(Legacy.class), from legacy-data.json. */
    Legacy() {
        try (Reader in = new InputStreamReader(Legacy.class.getResourceAsStream("/legacy-data.json"), StandardCharsets.UTF_8)) {
            seed = Reply.GSON.fromJson(in, Seed.class);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read legacy-data.json", e);
        }
    }

    Product product(int id) {
        for (Product p : seed.products) {
            if (p.id == id) {
                return p;
            }
        }
        return null;
    }

    /** A user's own order by number (the other user's orders are not found). */
    Order order(ShopData.User u, String orderNo) {
        for (Order o : orders) {
            if (o.userId.equals(u.id) && o.orderNo.equals(orderNo)) {
                closeIfLate(u, o);
                return o;
            }
        }
        return null;
    }

    /** A user's orders, newest first, of one status (-1: all). */
    List<Order> of(ShopData.User u, int status) {
        List<Order> out = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            Order o = orders.get(i);
            if (o.userId.equals(u.id)) {
                closeIfLate(u, o);
            }
            if (o.userId.equals(u.id) && (status < 0 || o.status == status)) {
                out.add(o);
            }
        }
        return out;
    }

    /** Places an order: takes one from stock and the vouchers from the user; it waits to be paid. */
    Order place(ShopData.User u, Product p, String cardNo, String phone) {
        Order o = new Order();
        o.id = orders.size() + 1;
        o.created = System.currentTimeMillis();
        o.orderNo = "RC" + new SimpleDateFormat("yyyyMMdd").format(new Date(o.created)) + String.format("%04d", o.id);
        o.userId = u.id;
        o.product = p;
        o.cardNo = cardNo;
        o.receivePhone = phone;
        o.status = 1;
        o.cash = p.priceCash;
        o.egg = p.priceEgg;
        p.stock--;
        egg(u, -p.priceEgg, "加油卡充值 " + o.orderNo);
        step(o, "订单已提交，等待付款");
        orders.add(o);
        return o;
    }

    /** Cancels an unpaid order: the stock and the vouchers go back. */
    void cancel(ShopData.User u, Order o, String why) {
        o.status = 0;
        o.product.stock++;
        egg(u, o.egg, "退回加油卡订单 " + o.orderNo);
        step(o, why);
    }

    /** What the pay screens collect for an unpaid order. */
    double due(Order o) {
        return o.cash + o.fee;
    }

    /**
     * Called once the order is paid (by the pay paths, for an order number that order(u, no, -1) finds unpaid, after
     * taking due(o)): the first stage reaches the card at once, the others month by month.
     */
    void paid(Order o) {
        o.paid = System.currentTimeMillis();
        step(o, "订单已支付");
        step(o, "第1期 " + Reply.money(stageAmount(o)) + "元已充值到账");
        o.status = o.product.stages > 1 ? 2 : 3;
    }

    double stageAmount(Order o) {
        return (double) o.product.amount / o.product.stages;
    }

    /** When stage (from 1) is planned: paid day plus stage-1 months. */
    String stagePlan(Order o, int stage) {
        return Reply.day(o.paid, stage - 1, 0);
    }

    /** An order left unpaid past the pay window closes as if cancelled. */
    private void closeIfLate(ShopData.User u, Order o) {
        if (o.status == 1 && System.currentTimeMillis() - o.created > PAY_WINDOW_MS) {
            cancel(u, o, "超时未支付，订单已关闭");
        }
    }

    /** Books a voucher movement among the user's records, which user/egg/list and main/menu13/list both answer. */
    void egg(ShopData.User u, int amount, String content) {
        if (amount != 0) {
            WalletHandlers.eggBook(u, amount, content);
        }
    }

    private static void step(Order o, String desc) {
        Step s = new Step();
        s.statusTimeStr = now();
        s.statusDesc = desc;
        o.steps.add(0, s);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
