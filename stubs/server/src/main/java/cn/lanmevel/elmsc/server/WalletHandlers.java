// Stand-in shop server: wallet paths (balance and records, top-up, withdrawal, transfer, bank cards, vouchers).
package cn.lanmevel.elmsc.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class WalletHandlers {

    /** Fee of one voucher given to another user, as the app's MoneyUtils charges it. */
    static final double EGG_SEND_FEE = 0.01;

    /** Withdrawals prepared and not yet confirmed, and voucher transfers whose fee is not paid, by code. */
    static final class State {
        final Map<String, Withdrawal> withdrawals = new HashMap<>();
        final Map<String, EggTransfer> eggTransfers = new HashMap<>();
        int lastId;
    }

    static final class Withdrawal { String code; String userId; double amount; String account; String bankName; String payType; }

    static final class EggTransfer { String code; String fromId; String toId; String phoneTo; int egg; String createTime; }

    static void register(ShopServer s) {
        s.route("order/before/balance", WalletHandlers::balance);
        s.route("user/queryPayPwd", WalletHandlers::queryPayPwd);
        s.route("user/balanceList", WalletHandlers::balanceList);
        s.route("user/balance/depositBefore", WalletHandlers::depositBefore);
        s.route("user/balance/depositDetail", WalletHandlers::depositDetail);
        s.route("user/balance/withdrawAliBeforeNew", r -> withdrawBefore(r, false));
        s.route("user/balance/withdrawBankBeforeNew", r -> withdrawBefore(r, true));
        s.route("user/balance/withdrawAli", WalletHandlers::withdraw);
        s.route("user/balance/withdrawBank", WalletHandlers::withdraw);
        s.route("user/balance/payee-iscertify", WalletHandlers::payeeIsCertify);
        s.route("user/balance/confirm-transfer-new", WalletHandlers::transfer);
        s.route("user/bankList", WalletHandlers::bankList);
        s.route("user/bankAdd", WalletHandlers::bankAdd);
        s.route("user/bankDel", WalletHandlers::bankDel);
        s.route("user/egg/count", WalletHandlers::eggCount);
        s.route("user/egg/query-gfd-status", WalletHandlers::eggStatus);
        s.route("user/egg/list", WalletHandlers::eggList);
        s.route("user/egg/send/new", WalletHandlers::eggSend);
        s.route("user/egg/accept", WalletHandlers::eggAccept);
        s.route("user/egg/send/cancle", WalletHandlers::eggCancel);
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
        return Reply.data(Reply.obj("payPwd", hasPayPassword(u)));
    }

    static boolean hasPayPassword(ShopData.User u) {
        return u.payPassword != null && !u.payPassword.isEmpty();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** A money parameter, or 0 when missing or not a number. */
    static double money(Request r, String name) {
        try {
            return Math.round(Double.parseDouble(r.param(name)) * 100) / 100.0;
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    /** IncomeExpensesEntity: one page of the records, all (type 0), income (1) or spending (2). */
    static Reply balanceList(Request r) {
        ShopData.User u = r.user();
        if (u == null) {
            return Reply.notLoggedIn();
        }
        int type = r.intParam("type", 0);
        int page = r.intParam("page", 1);
        int size = r.intParam("size", 20);
        List<ShopData.Record> chosen = new ArrayList<>();
        for (ShopData.Record rec : u.records) {
            if (type == 0 || rec.type == type) {
                chosen.add(rec);
            }
        }
        return Reply.data(Reply.page(Reply.slice(chosen, page, size), page, size, chosen.size()));
    }

    /** RechargeBeforeEntity: a top-up bill (payType 1 Alipay, 2 WeChat) that books the money once it is paid. */
    static Reply depositBefore(Request r) {
        ShopData.User u = r.user();
        if (u == null) {
            return Reply.notLoggedIn();
        }
        double amount = money(r, "money");
        if (amount <= 0) {
            return Reply.fail(0, "请输入充值金额");
        }
        int payType = r.intParam("payType", 2);
        Wallet.Bill[] bill = new Wallet.Bill[1];
        // No Alipay or WeChat payment is started here; the code names an in-memory bill, and the
        // balance grows only when this server's pay path runs the bill's paid callback.
        bill[0] = r.server.state(Wallet.Bills.class).open("CZ", u, amount, "充值", () -> {
            ShopData.Record rec = Wallet.book(u, amount, "充值");
            rec.orderCode = bill[0].code;
            rec.payType = payType == 1 ? "支付宝" : "微信";
        });
        return Reply.data(Reply.obj("code", bill[0].code, "payType", payType));
    }

    /** RechargeEntity: the record of a paid top-up; an unpaid one is refused and the balance stays. */
    static Reply depositDetail(Request r) {
        ShopData.User u = r.user();
        if (u == null) {
            return Reply.notLoggedIn();
        }
        Wallet.Bill b = r.server.state(Wallet.Bills.class).get(r.param("code"));
        if (b == null || !b.userId.equals(u.id)) {
            return Reply.fail(0, "充值单不存在");
        }
        if (!b.done) {
            return Reply.fail(0, "充值未支付，余额未变");
        }
        for (ShopData.Record rec : u.records) {
            if (b.code.equals(rec.orderCode)) {
                return Reply.data(rec);
            }
        }
        return Reply.fail(0, "充值单不存在");
    }

    /** WithdrawBeforeEntity: checks real name, account or card and the balance, and keeps the withdrawal under a code. */
    static Reply withdrawBefore(Request r, boolean toBank) {
        ShopData.User u = r.user();
        if (u == null) {
            return Reply.notLoggedIn();
        }
        if (u.realNameType != 4) {
            return Reply.fail(0, "账号未实名认证，不能提现");
        }
        Withdrawal w = new Withdrawal();
        if (toBank) {
            ShopData.BankCard card = card(u, r.param("id"));
            if (card == null) {
                return Reply.fail(0, "请选择银行卡");
            }
            w.account = card.cardNum;
            w.bankName = card.bankName;
            w.payType = "银行卡";
        } else {
            w.account = r.param("account");
            if (w.account == null || w.account.trim().isEmpty()) {
                return Reply.fail(0, "请输入支付宝账号");
            }
            w.payType = "支付宝";
        }
        w.amount = money(r, "money");
        if (w.amount <= 0) {
            return Reply.fail(0, "请输入提现金额");
        }
        if (w.amount > u.balance + 1e-9) {
            return Reply.fail(0, "提现不能超过账号余额");
        }
        State st = r.server.state(State.class);
        w.code = "TX" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (++st.lastId);
        w.userId = u.id;
        st.withdrawals.put(w.code, w);
        return Reply.data(Reply.obj("account", w.account, "amount", w.amount, "arrival", w.amount, "code", w.code,
                "fee", 0, "payPwd", hasPayPassword(u), "words", "提现免手续费，预计2小时内到账"));
    }

    /** WithdrawEntity: with the right pay password, takes the prepared withdrawal off the balance and records it. */
    static Reply withdraw(Request r) {
        ShopData.User u = r.user();
        if (u == null) {
            return Reply.notLoggedIn();
        }
        State st = r.server.state(State.class);
        Withdrawal w = st.withdrawals.get(r.param("code"));
        if (w == null || !w.userId.equals(u.id)) {
            return Reply.fail(0, "提现单不存在");
        }
        Reply no = Wallet.refusal(u, r.param("pwd"), w.amount, u.balance);
        if (no != null) {
            return no;
        }
        st.withdrawals.remove(w.code);
        // Unlike a real payout, nothing is sent to the Alipay account or bank card; the in-memory
        // balance drops and a record is added at once, despite the two-hour wording given when the
        // withdrawal was prepared.
        ShopData.Record rec = Wallet.book(u, -w.amount, "提现");
        rec.orderCode = w.code;
        rec.payType = w.payType;
        rec.cardNum = w.account;
        rec.bankName = w.bankName;
        return Reply.data(rec);
    }

    /** The payee of a transfer (role 1, a shop user; no merchant wallets here), or the refusal as a Reply. */
    static Object payee(Request r, ShopData.User u) {
        if (r.intParam("payeeRole", 1) != 1) {
            return Reply.fail(0, "该手机号未开通商家钱包");
        }
        ShopData.User to = r.server.data.userByPhone(r.param("payeePhone") == null ? "" : r.param("payeePhone").trim());
        if (to == null) {
            return Reply.fail(0, "收款账号不存在");
        }
        if (to == u) {
            return Reply.fail(0, "不能转账给自己");
        }
        return to;
    }

    /** TransConfirmEntity: whether the payee has passed real-name verification, and the payee's name. */
    static Reply payeeIsCertify(Request r) {
        ShopData.User u = r.user();
        if (u == null) {
            return Reply.notLoggedIn();
        }
        Object to = payee(r, u);
        if (to instanceof Reply) {
            return (Reply) to;
        }
        ShopData.User payee = (ShopData.User) to;
        return Reply.data(Reply.obj("isCertify", payee.realNameType == 4, "payeeName", payee.realName, "ratio", 0,
                "words", "转账实时到账，不可撤回"));
    }

    /** TransSubmitEntity: with the right pay password, moves the amount of 零钱 or 消费金 from payer to payee. */
    static Reply transfer(Request r) {
        ShopData.User u = r.user();
        if (u == null) {
            return Reply.notLoggedIn();
        }
        Object to = payee(r, u);
        if (to instanceof Reply) {
            return (Reply) to;
        }
        ShopData.User payee = (ShopData.User) to;
        if (payee.realNameType != 4) {
            return Reply.fail(0, "收款方未进行实名认证不可转账");
        }
        int burse = r.intParam("burseType", Wallet.SMALL_CHANGE) == Wallet.CONSUMER ? Wallet.CONSUMER : Wallet.SMALL_CHANGE;
        double amount = money(r, "amount");
        if (amount <= 0) {
            return Reply.fail(0, "请输入转账金额");
        }
        Reply no = Wallet.refusal(u, r.param("authentication"), amount, burse == Wallet.CONSUMER ? u.consumer : u.balance);
        if (no != null) {
            return no;
        }
        String remark = r.param("remark");
        ShopData.Record out = Wallet.book(u, burse, -amount, "转账");
        ShopData.Record in = Wallet.book(payee, burse, amount, "转账");
        out.descCode = 6;
        out.remark = remark;
        out.transferName = payee.realName;
        out.transferPhone = payee.phone;
        in.descCode = 6;
        in.remark = remark;
        in.transferName = u.realName;
        in.transferPhone = u.phone;
        return Reply.data(Reply.obj("payeeName", payee.realName, "payeePhone", payee.phone, "remark", remark,
                "settlementType", "支出", "tradeCode", out.orderCode, "tradeTime", out.createTime, "tradeType", "转账",
                "turnovers", amount));
    }

    static ShopData.BankCard card(ShopData.User u, String id) {
        for (ShopData.BankCard c : u.bankCards) {
            if (c.id.equals(id)) {
                return c;
            }
        }
        return null;
    }

    /** BankCardListEntity: the user's bank cards. */
    static Reply cards(Request r, ShopData.User u) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (ShopData.BankCard c : u.bankCards) {
            list.add(Reply.obj("id", c.id, "bankName", c.bankName, "bankAddr", c.bankAddr, "cardNum", c.cardNum,
                    "cardType", c.cardType, "bankLogo", r.img(c.bankLogo)));
        }
        return Reply.data(list);
    }

    static Reply bankList(Request r) {
        ShopData.User u = r.user();
        return u == null ? Reply.notLoggedIn() : cards(r, u);
    }

    /** Adds a card in the user's (verified) name: the bank is named by the opening branch, up to "银行". */
    static Reply bankAdd(Request r) {
        ShopData.User u = r.user();
        if (u == null) {
            return Reply.notLoggedIn();
        }
        if (u.realNameType != 4) {
            return Reply.fail(0, "账号未实名认证，不能添加银行卡");
        }
        String addr = r.param("bankAddr") == null ? "" : r.param("bankAddr").trim();
        String num = r.param("cardNum") == null ? "" : r.param("cardNum").replace(" ", "");
        if (addr.isEmpty()) {
            return Reply.fail(0, "请输入开户行");
        }
        if (!num.matches("\\d{12,19}")) {
            return Reply.fail(0, "请输入正确的银行卡号");
        }
        int id = 0;
        for (ShopData.BankCard c : u.bankCards) {
            if (c.cardNum.equals(num)) {
                return Reply.fail(0, "该银行卡已添加");
            }
            id = Math.max(id, Integer.parseInt(c.id));
        }
        ShopData.BankCard c = new ShopData.BankCard();
        c.id = String.valueOf(id + 1);
        c.bankAddr = addr;
        c.bankName = addr.contains("银行") ? addr.substring(0, addr.indexOf("银行") + 2) : addr;
        c.cardNum = num;
        c.cardType = "储蓄卡";
        c.bankLogo = "bank";
        u.bankCards.add(c);
        return cards(r, u);
    }

    /** Deletes a card after checking the pay password, which the app sends as typed. */
    static Reply bankDel(Request r) {
        ShopData.User u = r.user();
        if (u == null) {
            return Reply.notLoggedIn();
        }
        if (!hasPayPassword(u) || !u.payPassword.equals(r.param("pwd"))) {
            return Reply.fail(0, "支付密码错误");
        }
        ShopData.BankCard c = card(u, r.param("id"));
        if (c == null) {
            return Reply.fail(0, "银行卡不存在");
        }
        u.bankCards.remove(c);
        return cards(r, u);
    }

    /** EggEntity: the vouchers held and the transfers whose fee is not yet paid. */
    static Reply eggCount(Request r) {
        ShopData.User u = r.user();
        if (u == null) {
            return Reply.notLoggedIn();
        }
        List<Map<String, Object>> open = new ArrayList<>();
        for (EggTransfer t : r.server.state(State.class).eggTransfers.values()) {
            if (t.fromId.equals(u.id)) {
                open.add(Reply.obj("code", t.code, "createTime", t.createTime, "egg", t.egg, "phoneTo", t.phoneTo));
            }
        }
        return Reply.data(Reply.obj("egg", u.egg, "orderList", open));
    }

    /** EggTransStatusEntity: whether the user may give vouchers (real name verified). */
    static Reply eggStatus(Request r) {
        ShopData.User u = r.user();
        if (u == null) {
            return Reply.notLoggedIn();
        }
        boolean may = u.realNameType == 4;
        return Reply.data(Reply.obj("status", may, "words", may
                ? "每转出1张抵用券需支付" + EGG_SEND_FEE + "元手续费" : "完成实名认证后才可转账抵用券"));
    }

    static Reply eggList(Request r) {
        ShopData.User u = r.user();
        if (u == null) {
            return Reply.notLoggedIn();
        }
        int page = r.intParam("page", 1);
        int size = r.intParam("size", 20);
        return Reply.data(Reply.page(Reply.slice(u.eggRecords, page, size), page, size, u.eggRecords.size()));
    }

    static void eggBook(ShopData.User u, int amount, String content) {
        u.egg += amount;
        ShopData.EggRecord rec = new ShopData.EggRecord();
        rec.content = content;
        rec.createTime = now();
        rec.type = amount >= 0 ? 1 : 2;
        rec.amount = Math.abs(amount);
        u.eggRecords.add(0, rec);
    }

    /**
     * EggDealEntity: holds the vouchers back from the giver and opens the fee bill; paying it (in the pay centre)
     * hands them to the receiver.
     */
    static Reply eggSend(Request r) {
        ShopData.User u = r.user();
        if (u == null) {
            return Reply.notLoggedIn();
        }
        if (u.realNameType != 4) {
            return Reply.fail(0, "完成实名认证后才可转账抵用券");
        }
        ShopData.User to = r.server.data.userByPhone(r.param("phone") == null ? "" : r.param("phone").trim());
        if (to == null) {
            return Reply.fail(0, "对方账号不存在");
        }
        if (to == u) {
            return Reply.fail(0, "不能转给自己");
        }
        int amount = r.intParam("amount", 0);
        if (amount <= 0) {
            return Reply.fail(0, "请输入转账数量");
        }
        if (amount > u.egg) {
            return Reply.fail(0, "抵用券不足");
        }
        State st = r.server.state(State.class);
        EggTransfer t = new EggTransfer();
        t.fromId = u.id;
        t.toId = to.id;
        t.phoneTo = to.phone;
        t.egg = amount;
        t.createTime = now();
        t.code = r.server.state(Wallet.Bills.class).open("EG", u, amount * EGG_SEND_FEE, "抵用券转账手续费", () -> {
            st.eggTransfers.remove(t.code);
            eggBook(to, amount, "收到" + u.phone + "的转账");
        }).code;
        st.eggTransfers.put(t.code, t);
        eggBook(u, -amount, "转账给" + to.phone);
        return Reply.data(Reply.obj("order", t.code));
    }

    /** The user's transfer with the code sent whose fee is not paid, or null. */
    static EggTransfer openTransfer(Request r, ShopData.User u) {
        EggTransfer t = r.param("code") == null ? null : r.server.state(State.class).eggTransfers.get(r.param("code"));
        return t != null && t.fromId.equals(u.id) ? t : null;
    }

    /** EggDealEntity: a transfer still waiting for its fee goes on to the payment under its code. */
    static Reply eggAccept(Request r) {
        ShopData.User u = r.user();
        if (u == null) {
            return Reply.notLoggedIn();
        }
        EggTransfer t = openTransfer(r, u);
        return t == null ? Reply.fail(0, "转账单不存在或已完成") : Reply.data(Reply.obj("order", t.code));
    }

    /** EggDealEntity: cancels a transfer whose fee is not paid; the vouchers come back to the giver. */
    static Reply eggCancel(Request r) {
        ShopData.User u = r.user();
        if (u == null) {
            return Reply.notLoggedIn();
        }
        EggTransfer t = openTransfer(r, u);
        if (t == null) {
            return Reply.fail(0, "转账单不存在或已完成");
        }
        r.server.state(State.class).eggTransfers.remove(t.code);
        r.server.state(Wallet.Bills.class).close(t.code);
        eggBook(u, t.egg, "取消转账退回");
        return Reply.data(Reply.obj("order", t.code));
    }
}
