// Stand-in shop server: the wallet's own logic, shared by every path that pays from or books to a user's balance.
package cn.lanmevel.elmsc.server;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

final class Wallet {

    /** 零钱 and 消费金, as the app's burseType names them. */
    static final int SMALL_CHANGE = 1;
    static final int CONSUMER = 2;

    /**
     * Something a pay path settles by its code that is not a shop order: a top-up, or a voucher transfer's fee.
     * A pay path that finds a bill for its order code charges amount, then runs paid.
     */
    static final class Bill {
        String code; String userId; double amount; String title; Runnable paid; boolean done;
    }

    /** The open and settled bills of one server. */
    static final class Bills {
        private final Map<String, Bill> byCode = new HashMap<>();
        private int lastId;

        Bill open(String prefix, ShopData.User u, double amount, String title, Runnable paid) {
            Bill b = new Bill();
            b.code = prefix + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (++lastId);
            b.userId = u.id;
            b.amount = Math.round(amount * 100) / 100.0;
            b.title = title;
            b.paid = () -> {
                b.done = true;
                paid.run();
            };
            byCode.put(b.code, b);
            return b;
        }

        /** The bill with this code, or null. */
        Bill get(String code) {
            return code == null ? null : byCode.get(code);
        }

        void close(String code) {
            byCode.remove(code);
        }
    }

    /** The bill a pay path should settle for this order code, or null when the code is a shop order. */
    static Bill bill(ShopServer s, String code) {
        return s.state(Bills.class).get(code);
    }

    /** Whether the pay password sent (encrypted as the app's EncryptUtils does) is the user's. */
    static boolean payPasswordOk(ShopData.User u, String sent) {
        String plain = AccountHandlers.decrypt(sent);
        return u.payPassword != null && !u.payPassword.isEmpty() && u.payPassword.equals(plain);
    }

    /** Why amount can't be paid from what the user has available with this pay password, or null when it can. */
    static Reply refusal(ShopData.User u, String sentPassword, double amount, double available) {
        if (u.payPassword == null || u.payPassword.isEmpty()) {
            return Reply.fail(0, "请先设置支付密码");
        }
        if (!payPasswordOk(u, sentPassword)) {
            return Reply.fail(0, "支付密码错误");
        }
        if (amount > available + 1e-9) {
            return Reply.fail(0, "余额不足");
        }
        return null;
    }

    /** Pays amount from the balance after checking the pay password: null when paid, else the refusal. */
    static Reply pay(ShopData.User u, String sentPassword, double amount, String title) {
        Reply no = refusal(u, sentPassword, amount, u.balance);
        if (no == null) {
            book(u, -amount, title);
        }
        return no;
    }

    /** Adds amount (negative for spending) to the balance and records it. */
    static ShopData.Record book(ShopData.User u, double amount, String title) {
        return book(u, SMALL_CHANGE, amount, title);
    }

    /** Adds amount (negative for spending) to the 零钱 or the 消费金 and records it, newest first. */
    static ShopData.Record book(ShopData.User u, int burseType, double amount, String desc) {
        if (burseType == CONSUMER) {
            u.consumer = Math.round((u.consumer + amount) * 100) / 100.0;
        } else {
            u.balance = Math.round((u.balance + amount) * 100) / 100.0;
        }
        ShopData.Record rec = new ShopData.Record();
        rec.id = String.valueOf(u.records.size() + 1);
        rec.desc = desc;
        rec.type = amount >= 0 ? 1 : 2;
        rec.amount = Math.abs(amount);
        rec.balance = u.balance;
        rec.consumeBalance = u.consumer;
        rec.createTime = System.currentTimeMillis();
        rec.status = "成功";
        rec.orderCode = "L" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + u.id + rec.id;
        rec.payType = burseType == CONSUMER ? "消费金" : "零钱";
        u.records.add(0, rec);
        return rec;
    }
}
