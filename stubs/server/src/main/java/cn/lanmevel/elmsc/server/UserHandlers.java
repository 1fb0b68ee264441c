// Stand-in shop server: user paths (profile, red packets).
package cn.lanmevel.elmsc.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

final class UserHandlers {

    static void register(ShopServer s) {
        s.route("user/main", UserHandlers::main);
        s.route("sc/v1/memberBonus/list", UserHandlers::bonusList);
        s.route("sc/v1/memberBonus/receive", UserHandlers::bonusReceive);
    }

    static Reply main(Request r) {
        ShopData.User u = r.user();
        return u == null ? Reply.notLoggedIn() : Reply.data(userData(r, u));
    }

    /** The profile as UserEntity reads it; never the passwords. */
    static Map<String, Object> userData(Request r, ShopData.User u) {
        return Reply.obj("id", u.id, "phone", u.phone, "nick", u.nick, "headPic", r.img(u.headPic),
                "gender", u.gender, "birthday", u.birthday, "address", u.address,
                "balance", u.balance, "consumer", u.consumer, "totalBalance", u.balance + u.consumer, "egg", u.egg);
    }

    /** Bonus status: 0 unclaimed, 1 claimed, 2 expired (unclaimed past its end time). */
    static int bonusStatus(ShopData.Bonus b) {
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        return b.status == 0 && b.endTime.compareTo(now) < 0 ? 2 : b.status;
    }

    static Reply bonusList(Request r) {
        ShopData.User u = r.user();
        if (u == null) {
            return Reply.notLoggedIn();
        }
        int page = r.intParam("page", 1);
        int size = r.intParam("pageSize", 20);
        double claimed = 0;
        int unclaimed = 0;
        for (ShopData.Bonus b : u.bonuses) {
            int st = bonusStatus(b);
            claimed += st == 1 ? Double.parseDouble(b.bonus) : 0;
            unclaimed += st == 0 ? 1 : 0;
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (ShopData.Bonus b : Reply.slice(u.bonuses, page, size)) {
            list.add(Reply.obj("bonusId", b.bonusId, "bonus", b.bonus, "endTime", b.endTime, "status", bonusStatus(b)));
        }
        return Reply.result(Reply.obj("isLastPage", page * size >= u.bonuses.size() ? 1 : 0,
                "bonusAmount", Reply.money(claimed), "unBonusCount", unclaimed, "bonusCount", u.bonuses.size(),
                "consignmentBonusRulesUrl", r.url("/page/bonusRules"),
                "bonusRuleRemark", r.server.data.agreements.get("bonusRemark"), "bonusVOList", list));
    }

    /** Claims an unclaimed red packet once, booking its amount to the wallet. */
    static Reply bonusReceive(Request r) {
        ShopData.User u = r.user();
        if (u == null) {
            return Reply.notLoggedIn();
        }
        int id = r.intParam("bonusId", 0);
        for (ShopData.Bonus b : u.bonuses) {
            if (b.bonusId == id) {
                int st = bonusStatus(b);
                if (st != 0) {
                    return Reply.fail(0, st == 1 ? "红包已领取" : "红包已过期");
                }
                b.status = 1;
                Wallet.book(u, Double.parseDouble(b.bonus), "领取红包");
                return Reply.json(Reply.obj("code", 1, "msg", "领取成功"));
            }
        }
        return Reply.fail(0, "红包不存在");
    }
}
