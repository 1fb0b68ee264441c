// Stand-in shop server: each user's orders and delivery addresses and the pickup sites, seeded from orders.json.
package cn.lanmevel.elmsc.server;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class Orders {

    /** Order states as the app shows them. */
    static final int CANCELLED = 10, UNPAID = 11, WAIT_SEND = 13, SHIPPED = 14, RECEIVED = 15, WAIT_PICK = 31;

    static final class Branch { String id; String name; String address; String phone; String hours; String city; double lat; double lng; }
    static final class Address {
        String userId; String id; String rName; String rPhone; String regionPid; String regionCid; String regionDid;
        String regionSid; String detail; String zipCode; boolean isDefault;
    }
    static final class Line { String skuId; int count; double price; double priceSell; }
    static final class Track { String time; String context; }
    /** Gifts that come with an order, picked one at a time: picks holds the code of each gift order made. */
    static final class Gift { String skuId; int pickAll; int picked; List<String> picks = new ArrayList<>(); }
    static final class Order {
        String userId; String code; String storeId; int status; boolean isDispatch; String addrId; String branchId;
        String pickTime; String remark; String createTime; List<Line> lines; double dispatchMoney; int payType;
        boolean notified; String comName; String nu; List<Track> logistics = new ArrayList<>(); List<Gift> gifts = new ArrayList<>();
    }

    static final class CartLine { String userId; String skuId; int count; }
    static final class Seed { List<Branch> branches; List<Address> addresses; List<Order> orders; List<CartLine> carts; }

    List<Branch> branches;
    List<Address> addresses;
    List<Order> orders;
    private List<CartLine> carts;
    private boolean priced;
    private int lastOrder;
    private int lastAddress = 100;

    Orders() {
        try (Reader in = new InputStreamReader(Orders.class.getResourceAsStream("/orders.json"), StandardCharsets.UTF_8)) {
            Seed seed = Reply.GSON.fromJson(in, Seed.class);
            branches = seed.branches;
            addresses = seed.addresses;
            orders = seed.orders;
            carts = seed.carts;
        } catch (IOException e) {
            throw new IllegalStateException("cannot read orders.json", e);
        }
    }

    /** This server's orders, the seeded lines priced from the catalogue and the seeded carts filled on first use; later lines keep their price. */
    static Orders of(Request r) {
        Orders o = r.server.state(Orders.class);
        if (o.carts != null) {
            for (CartLine l : o.carts) {
                r.server.state(Carts.class).add(l.userId, l.skuId, l.count);
            }
            o.carts = null;
        }
        if (!o.priced) {
            for (Order order : o.orders) {
                for (Line l : order.lines) {
                    if (l.priceSell == 0) {
                        l.price = r.server.data.sku(l.skuId).price;
                        l.priceSell = r.server.data.sku(l.skuId).priceSell;
                    }
                }
            }
            o.priced = true;
        }
        return o;
    }

    /** The user's orders, newest first. */
    List<Order> of(String userId) {
        List<Order> out = new ArrayList<>();
        for (Order o : orders) {
            if (o.userId.equals(userId)) {
                out.add(0, o);
            }
        }
        out.sort((a, b) -> b.createTime.compareTo(a.createTime));
        return out;
    }

    Order find(String userId, String code) {
        for (Order o : orders) {
            if (o.userId.equals(userId) && o.code.equals(code)) {
                return o;
            }
        }
        return null;
    }

    Order add(Order o) {
        o.code = "E" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%06d", ++lastOrder);
        o.createTime = now();
        orders.add(o);
        return o;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static double total(Order o) {
        double sum = o.dispatchMoney;
        for (Line l : o.lines) {
            sum += l.priceSell * l.count;
        }
        return Math.round(sum * 100) / 100.0;
    }

    List<Address> addressesOf(String userId) {
        List<Address> out = new ArrayList<>();
        for (Address a : addresses) {
            if (a.userId.equals(userId)) {
                out.add(a);
            }
        }
        return out;
    }

    Address address(String userId, String id) {
        for (Address a : addressesOf(userId)) {
            if (a.id.equals(id)) {
                return a;
            }
        }
        return null;
    }

    String nextAddressId() {
        return String.valueOf(++lastAddress);
    }

    Branch branch(String id) {
        for (Branch b : branches) {
            if (b.id.equals(id)) {
                return b;
            }
        }
        return null;
    }
}
