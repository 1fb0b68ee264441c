// Stand-in shop server: panic-buy goods, their orders, consigned items and shares, seeded from consign-data.json.
package cn.lanmevel.elmsc.server;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

final class Consign {

    static final class Rules {
        int expireDays; double gfdRate; int giveGfd; double dispatchMoneyOne; double dispatchMoneyThree;
        double logisticsFee; double takeBackRate;
    }
    static final class Carousel { String id; String image; String linkUrl; String name; }
    static final class Goods {
        String skuId; String name; String pic; List<String> pics; double price; String storeId; String specName;
        String specValue; int priceEgg; double consignPrice; double priceConsignment; int consignQuantity; int stock;
        String start; String end; String detail; String spec;
    }
    /** A panic-buy order: the item itself, plus (buyIn) the consign pack, consigned at once or not. */
    static final class Order {
        String code; String userId; String skuId; boolean buyIn; boolean consign; boolean selfPickUp; String addressId;
        double amount; int eggUsed; boolean paid; String time; String pickCode;
    }
    /**
     * A consign pack of an order. statusCode: 2 寄售中 (1 when its expiry has passed), 8 未寄售, 9 已售出 (结算中),
     * 10 自用 (selfUseStatus 1 待支付运费, 4 已发货, 5 已收货, 6 待提货), 12 已赎回.
     */
    static final class Detail {
        int id; String orderCode; String userId; String skuId; int quantity; int statusCode; int selfUseStatus;
        int prevStatus; String expire; String buyer; int pickUpType; String pickUpOrderCode; String pickUpCode;
        String name; String phone; String address; String shippedTime; double takeBack;
    }
    static final class Share { String userId; String phone; String time; }

    Rules rules;
    List<Carousel> carousel;
    List<Goods> goods;
    List<Order> orders;
    List<Detail> details;
    List<Share> shares;

    Consign() {
        try (Reader in = new InputStreamReader(Consign.class.getResourceAsStream("/consign-data.json"), StandardCharsets.UTF_8)) {
            Seed seed = Reply.GSON.fromJson(in, Seed.class);
            rules = seed.rules;
            carousel = seed.carousel;
            goods = seed.goods;
            orders = seed.orders;
            details = seed.details;
            shares = seed.shares;
        } catch (IOException e) {
            throw new IllegalStateException("cannot read consign-data.json", e);
        }
    }

    /** The seed file's shape. */
    static final class Seed {
        Rules rules; List<Carousel> carousel; List<Goods> goods; List<Order> orders; List<Detail> details; List<Share> shares;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String inDays(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(c.getTime());
    }

    static String code(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
    }

    Goods goods(String skuId) {
        for (Goods g : goods) {
            if (g.skuId.equals(skuId)) {
                return g;
            }
        }
        return null;
    }

    Order order(String code) {
        for (Order o : orders) {
            if (o.code.equals(code)) {
                return o;
            }
        }
        return null;
    }

    /** The user's own detail by id, or null. */
    Detail detail(ShopData.User u, int id) {
        for (Detail d : details) {
            if (d.id == id && d.userId.equals(u.id)) {
                return d;
            }
        }
        return null;
    }

    /** The user's own detail by its pickup order code, or null. */
    Detail byPickUpCode(ShopData.User u, String code) {
        for (Detail d : details) {
            if (code != null && code.equals(d.pickUpOrderCode) && d.userId.equals(u.id)) {
                return d;
            }
        }
        return null;
    }

    /** The status as shown: a consignment past its expiry reads 1 (到期未售). */
    static int status(Detail d) {
        return d.statusCode == 2 && d.expire != null && d.expire.compareTo(now()) < 0 ? 1 : d.statusCode;
    }

    static String statusText(Detail d) {
        switch (status(d)) {
            case 1: return "寄售到期";
            case 2: return "寄售中";
            case 8: return "未寄售";
            case 9: return "已售出";
            case 12: return "已赎回";
            case 10:
                switch (d.selfUseStatus) {
                    case 1: return "待支付运费";
                    case 4: return "已发货";
                    case 5: return "已收货";
                    default: return "待提货";
                }
            default: return "";
        }
    }

    /** Tab of 我的寄售: 3 未结算, 4 结算中, 5 已完成. */
    static int tab(Detail d) {
        int st = status(d);
        if (st == 9) {
            return 4;
        }
        return st == 12 || (st == 10 && d.selfUseStatus == 5) ? 5 : 3;
    }

    /** Whether the item is still the owner's to consign, use or sell back. */
    static boolean held(Detail d) {
        int st = status(d);
        return st == 1 || st == 2 || st == 8;
    }

    double takeBackAmount(Detail d) {
        Goods g = goods(d.skuId);
        return Math.round(g.consignPrice * d.quantity * rules.takeBackRate * 100) / 100.0;
    }

    /** Vouchers the consign pack takes that the buyer's own vouchers and the gift don't cover (each costs ¥1). */
    int missingEgg(Goods g, ShopData.User u) {
        return Math.max(0, g.priceEgg * g.consignQuantity - rules.giveGfd - u.egg);
    }

    /** The order total, worked out as the confirm screen shows it. */
    double amount(Goods g, ShopData.User u, boolean buyIn, boolean consign, boolean selfPickUp) {
        if (!buyIn) {
            return round(g.price + (selfPickUp ? 0 : rules.dispatchMoneyOne));
        }
        int missing = missingEgg(g, u);
        int covered = missing > 0 ? rules.giveGfd + u.egg : g.priceEgg * g.consignQuantity;
        double total = g.price + g.consignPrice * g.consignQuantity + covered * rules.gfdRate + missing;
        if (!selfPickUp) {
            total += consign ? rules.dispatchMoneyOne : rules.dispatchMoneyThree;
        }
        return round(total);
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** A paid order: stock goes down, the oldest pack consigned by someone else is sold, the buyer's pack is kept. */
    void paid(Order o, ShopData.User u) {
        Goods g = goods(o.skuId);
        o.paid = true;
        g.stock = Math.max(0, g.stock - 1);
        u.egg = Math.max(0, u.egg - o.eggUsed);
        if (o.selfPickUp) {
            o.pickCode = String.valueOf(100000 + Math.abs(o.code.hashCode()) % 900000);
        }
        for (Detail d : details) {
            if (d.skuId.equals(o.skuId) && status(d) == 2 && !d.userId.equals(u.id)) {
                d.statusCode = 9;
                d.buyer = mask(u.phone);
                break;
            }
        }
        if (o.buyIn) {
            Detail d = new Detail();
            d.id = details.isEmpty() ? 1 : details.get(details.size() - 1).id + 1;
            d.orderCode = o.code;
            d.userId = u.id;
            d.skuId = o.skuId;
            d.quantity = g.consignQuantity;
            d.statusCode = o.consign ? 2 : 8;
            d.expire = o.consign ? inDays(rules.expireDays) : null;
            details.add(d);
        }
    }

    static String mask(String phone) {
        return phone == null || phone.length() < 11 ? phone : phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /** Recent buyers for the marquee, newest first. */
    List<String> buyers(ShopData data) {
        List<String> out = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0 && out.size() < 10; i--) {
            Order o = orders.get(i);
            ShopData.User u = data.user(o.userId);
            if (o.paid && u != null) {
                out.add(mask(u.phone) + " 抢到了 " + goods(o.skuId).name);
            }
        }
        return out;
    }
}
