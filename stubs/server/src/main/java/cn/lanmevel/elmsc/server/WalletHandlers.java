// Stand-in shop server: wallet paths (balance, pay password set or not).
package cn.lanmevel.elmsc.server;

final class WalletHandlers {

    static void register(ShopServer s) {
        s.route("order/before/balance", WalletHandlers::balance);
        s.route("user/queryPayPwd", WalletHandlers::queryPayPwd);
    }

    /** BalanceEntity: 零钱, 消费金, their total and the real-name status. */
    static Reply balance(Request r) {
        ShopData.User u = r.user();
        if (u == null) {
            return Reply.notLoggedIn();
        }
        return Reply.data(Reply.obj("balance", u.balance, "consumer", u.consumer, "totalBalance", u.balance + u.consumer,
                "certify", u.realNameType, "balanceWords", "零钱可用于购物、提现和转账", "consumerWords", "消费金仅可用于购物",
                "rewardPool", 0));
    }

    /** QueryPwdEntity: whether the user has set a pay password. */
    static Reply queryPayPwd(Request r) {
        ShopData.User u = r.user();
        if (u == null) {
            return Reply.notLoggedIn();
        }
        return Reply.data(Reply.obj("payPwd", u.payPassword != null && !u.payPassword.isEmpty()));
    }
}
