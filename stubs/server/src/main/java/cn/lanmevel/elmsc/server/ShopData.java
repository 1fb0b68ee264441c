// Stand-in shop server: the shop's in-memory state, seeded from shop-data.json (schema = these classes).
package cn.lanmevel.elmsc.server;

import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class ShopData {

    static final class Version { String ver; int versionCode; String desc; String apk; }
    static final class Splash { int showType; String image; }
    static final class Menu { String name; String icon; int type; String skipUrl; String skipUrlWeb; }
    static final class Carousel { String image; String skuId; int sort; }
    static final class AdPop { int adPositionId; PopItem install; PopItem notice; PopItem product; }
    static final class PopItem {
        String image; String name; int install; String installUrl;
        int skipType; int skipPosition; int skipPositionId; String skipSkuId; String skipTitle;
    }
    static final class Message { String id; String title; String content; long createTime; int type; }
    static final class ActivityBlock { String layout; List<Activity> activities; }
    static final class Activity { int id; String name; String image; List<String> skuIds; }
    static final class Category { String id; String name; String parId; int grade; String pic; }
    static final class Store {
        String id; String name; String logo; int type; String address; String phone;
        String shopHour; String adword; String city; double lat; double lng;
        /** Marketing codes the shop takes part in ("0003" = panic-buy). */
        List<String> marketing = new ArrayList<>();
    }
    static final class Goods {
        String id; String name; String desc; String storeId; String categoryId; int prodType;
        int sales; String stockUnit; List<String> pics; List<Attr> attrs; List<Sku> skus;
        /** HTML detail; empty = built from desc and pictures. */
        String detail;
        List<Review> reviews = new ArrayList<>();
    }
    static final class Review { int id; String user; String content; List<String> pics; long time; String skuId; String reply; }
    /** A hot search word: type 1 searches goods, 2 searches shops. */
    static final class HotWord { String keyWord; int type; }
    static final class Attr { String id; String name; List<Value> values; }
    static final class Value { String id; String name; }
    static final class Sku { String id; List<String> valueIds; double price; double priceSell; int priceEgg; int stock; }
    static final class Region { String id; String name; List<Region> list; }
    static final class User {
        String id; String phone; String password; String payPassword; String nick; String headPic;
        String gender; String birthday; String address; double balance; double consumer; int egg;
        /** Real-name status as the app shows it: 1 未认证, 2 未提交图片, 3 审核中, 4 已认证, 5 未通过. */
        int realNameType = 1; String realName; String idCard;
        List<Bonus> bonuses = new ArrayList<>();
        List<Record> records = new ArrayList<>();
        List<BankCard> bankCards = new ArrayList<>();
        List<EggRecord> eggRecords = new ArrayList<>();
    }
    /**
     * A wallet record as the app's record entity reads it, newest first: type 1 income, 2 spending; descCode 6 a
     * transfer (transferName/Phone the other side); balance and consumeBalance are 零钱 and 消费金 after it.
     */
    static final class Record {
        String id; String desc; int descCode; int type; double amount; double balance; double consumeBalance;
        long createTime; String status; String orderCode; String payType; String remark; String cardNum;
        String bankName; String transferName; String transferPhone;
    }
    static final class BankCard { String id; String bankName; String bankAddr; String cardNum; String cardType; String bankLogo; }
    /** A voucher (抵用券) record: type 1 received, 2 given. */
    static final class EggRecord { String content; String createTime; int type; int amount; }
    static final class Bonus { int bonusId; String bonus; String endTime; int status; }

    Version version;
    Splash splash;
    List<Menu> menus;
    List<Carousel> carousel;
    List<AdPop> adPops;
    List<Message> systemMessages;
    List<ActivityBlock> activityBlocks;
    List<Category> categories;
    List<Store> stores;
    List<Goods> goods;
    List<Region> regions;
    List<HotWord> hotWords;
    Map<String, String> agreements;
    List<User> users;

    private transient Map<String, Goods> goodsBySku;
    private transient Map<String, Sku> skus;

    static ShopData load(Reader in) {
        ShopData d = Reply.GSON.fromJson(in, ShopData.class);
        d.goodsBySku = new HashMap<>();
        d.skus = new HashMap<>();
        for (Goods g : d.goods) {
            for (Sku s : g.skus) {
                d.goodsBySku.put(s.id, g);
                d.skus.put(s.id, s);
            }
        }
        return d;
    }

    Goods goodsOfSku(String skuId) {
        return goodsBySku.get(skuId);
    }

    Sku sku(String skuId) {
        return skus.get(skuId);
    }

    Goods goods(String id) {
        for (Goods g : goods) {
            if (g.id.equals(id)) {
                return g;
            }
        }
        return null;
    }

    Store store(String id) {
        for (Store s : stores) {
            if (s.id.equals(id)) {
                return s;
            }
        }
        return null;
    }

    User user(String id) {
        for (User u : users) {
            if (u.id.equals(id)) {
                return u;
            }
        }
        return null;
    }

    User userByPhone(String phone) {
        for (User u : users) {
            if (u.phone.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    Category category(String id) {
        for (Category c : categories) {
            if (c.id.equals(id)) {
                return c;
            }
        }
        return null;
    }

    List<Category> children(String parId) {
        List<Category> out = new ArrayList<>();
        for (Category c : categories) {
            if (parId.equals(c.parId)) {
                out.add(c);
            }
        }
        return out;
    }

    /** The ids of a category and all categories below it. */
    List<String> subtree(String id) {
        List<String> out = new ArrayList<>();
        out.add(id);
        for (int i = 0; i < out.size(); i++) {
            for (Category c : children(out.get(i))) {
                out.add(c.id);
            }
        }
        return out;
    }
}
