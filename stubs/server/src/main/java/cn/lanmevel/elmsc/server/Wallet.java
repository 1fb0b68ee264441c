// Stand-in shop server: the wallet's own logic, shared by every path that pays from or books to a user's balance.
package cn.lanmevel.elmsc.server;

import java.text.SimpleDateFormat;
import java.util.Date;

final class Wallet {

    /** Whether the pay password sent (encrypted as the app's EncryptUtils does) is the user's. */
    static boolean payPasswordOk(ShopData.User u, String sent) {
        String plain = AccountHandlers.decrypt(sent);
        return u.payPassword != null && !u.payPassword.isEmpty() && u.payPassword.equals(plain);
    }

    /** Pays amount from the balance after checking the pay password: null when paid, else the refusal. */
    static Reply pay(ShopData.User u, String sentPassword, double amount, String title) {
        if (u.payPassword == null || u.payPassword.isEmpty()) {
            return Reply.fail(0, "请先设置支付密码");
        }
        if (!payPasswordOk(u, sentPassword)) {
            return Reply.fail(0, "支付密码错误");
        }
        if (amount > u.balance + 1e-9) {
            return Reply.fail(0, "余额不足");
        }
        book(u, -amount, title);
        return null;
    }

    /** Adds amount (negative for spending) to the balance and records it. */
    static ShopData.Record book(ShopData.User u, double amount, String title) {
        u.balance = Math.round((u.balance + amount) * 100) / 100.0;
        ShopData.Record rec = new ShopData.Record();
        rec.id = String.valueOf(u.records.size() + 1);
        rec.title = title;
        rec.amount = amount;
        rec.balance = u.balance;
        rec.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        u.records.add(0, rec);
        return rec;
    }
}
