// Stand-in shop server: 个人中心 paths (profile edit, favourites lists, real name, messages) and the app downloads.
package cn.lanmevel.elmsc.server;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class MineHandlers {

    /** A message of the message centre: type 1 系统消息, 2 平台公告, 3 最新动态, 4 交易提示; userId null is for everyone. */
    static final class Message {
        String id; String userId; int type; String title; String content; String picUrl; long createTime;
    }

    /** A user's seeded favourites: goods ids and store ids. */
    static final class Favourite {
        String userId; List<String> goods; List<String> stores;
    }

    /** This area's state: uploaded pictures, real-name submissions under review, the messages. */
    static final class MineState {
        final Map<String, byte[]> uploads = new HashMap<>();
        final Map<String, Map<String, Object>> posted = new HashMap<>();
        final List<Message> messages = new ArrayList<>();
        final List<Favourite> favourites = new ArrayList<>();

        MineState() {
            try (Reader in = new InputStreamReader(MineHandlers.class.getResourceAsStream("/mine-data.json"), StandardCharsets.UTF_8)) {
                JsonObject seed = Reply.GSON.fromJson(in, JsonObject.class);
                messages.addAll(Arrays.asList(Reply.GSON.fromJson(seed.get("messages"), Message[].class)));
                favourites.addAll(Arrays.asList(Reply.GSON.fromJson(seed.get("favourites"), Favourite[].class)));
            } catch (IOException e) {
                throw new IllegalStateException("cannot read mine-data.json", e);
            }
        }
    }

    static void register(ShopServer s) {
        for (Favourite f : s.state(MineState.class).favourites) {
            s.state(Favourites.class).goods(f.userId).addAll(f.goods);
            s.state(Favourites.class).stores(f.userId).addAll(f.stores);
        }
        s.route("user/updateInfo", MineHandlers::updateInfo);
        s.route("user/collection/storeList", MineHandlers::storeList);
        s.route("user/collection/prodList", MineHandlers::prodList);
        s.route("user/certify/detail", MineHandlers::certifyDetail);
        s.route("user/certify/submit", MineHandlers::certifySubmit);
        s.route("user/message/list", MineHandlers::messageCounts);
        s.route("user/message/list1", MineHandlers::messages);
        s.prefix("/upload/", r -> {
            byte[] pic = r.server.state(MineState.class).uploads.get(r.path.substring(8));
            return pic == null ? Reply.fail(0, "没有这个文件").status(404) : new Reply("image/jpeg", pic);
        });
        s.prefix("/a/", r -> new Reply("application/vnd.android.package-archive", apk(r.path)));
        s.prefix("/download/", r -> new Reply("application/vnd.android.package-archive", apk(r.path)));
    }

    /** Stores what was sent (the picture, nickname, birthday, gender true 男 / false 女); user/main returns it. */
    static Reply updateInfo(Request r) {
        ShopData.User u = r.user();
        if (u == null) {
            return Reply.notLoggedIn();
        }
        String nick = r.param("nick");
        if (nick != null && nick.trim().isEmpty()) {
            return Reply.fail(0, "昵称不能为空");
        }
        Request.Part pic = r.files.get("headPic");
        if (pic != null) {
            MineState st = r.server.state(MineState.class);
            String name = "head_" + u.id + "_" + (st.uploads.size() + 1) + ".jpg";
            // Uploaded pictures are held only in this server's memory under a numbered name and
            // served back through the /upload/ prefix, so they are lost when the server restarts.
            st.uploads.put(name, pic.data);
            u.headPic = r.url("/upload/" + name);
        }
        if (nick != null) {
            u.nick = nick.trim();
        }
        if (r.param("birthday") != null) {
            u.birthday = r.param("birthday");
        }
        if (r.param("gender") != null) {
            u.gender = Boolean.parseBoolean(r.param("gender")) ? "男" : "女";
        }
        return Reply.data(UserHandlers.userData(r, u));
    }

    /** ShopCollectEntity: one page of the user's favourite shops. */
    static Reply storeList(Request r) {
        ShopData.User u = r.user();
        if (u == null) {
            return Reply.notLoggedIn();
        }
        List<Map<String, Object>> all = new ArrayList<>();
        for (String id : r.server.state(Favourites.class).stores(u.id)) {
            ShopData.Store s = r.server.data.store(id);
            if (s != null) {
                all.add(0, Reply.obj("id", s.id, "name", s.name, "picUrl", r.img(s.logo)));
            }
        }
        return Reply.data(page(all, r));
    }

    /** GoodsCollectEntity: one page of the user's favourite goods, by SKU id (or a goods id: its first SKU). */
    static Reply prodList(Request r) {
        ShopData.User u = r.user();
        if (u == null) {
            return Reply.notLoggedIn();
        }
        List<Map<String, Object>> all = new ArrayList<>();
        for (String id : r.server.state(Favourites.class).goods(u.id)) {
            ShopData.Sku s = r.server.data.sku(id);
            for (ShopData.Goods g : r.server.data.goods) {
                s = s == null && g.id.equals(id) ? g.skus.get(0) : s;
            }
            if (s != null) {
                ShopData.Goods g = r.server.data.goodsOfSku(s.id);
                all.add(0, Reply.obj("prodId", s.id, "storeId", g.storeId, "name", g.name, "desc", g.desc,
                        "picUrl", r.img(g.pics.get(0)), "price", s.price, "priceSell", Reply.money(s.priceSell),
                        "priceEgg", String.valueOf(s.priceEgg), "eggType", s.priceEgg > 0 ? 2 : 1,
                        "status", s.stock > 0 ? 1 : 0, "stock", s.stock, "prodType", g.prodType, "type", g.prodType,
                        "promoType", 0, "link", null));
            }
        }
        return Reply.data(page(all, r));
    }

    private static Map<String, Object> page(List<Map<String, Object>> all, Request r) {
        int page = r.intParam("page", 1);
        int size = r.intParam("size", 20);
        return Reply.page(Reply.slice(all, page, size), page, size, all.size());
    }

    /** RealNameStatusEntity: the status, the certified name and ID, or the submission under review. */
    static Reply certifyDetail(Request r) {
        ShopData.User u = r.user();
        if (u == null) {
            return Reply.notLoggedIn();
        }
        // Under review the name and ID are the ones submitted; approval sets realName and idCard.
        Map<String, Object> posted = r.server.state(MineState.class).posted.get(u.id);
        boolean submitted = u.realName == null && posted != null;
        return Reply.data(Reply.obj("status", u.realNameType, "name", submitted ? posted.get("name") : u.realName,
                "idCard", submitted ? posted.get("idCard") : u.idCard, "posted", posted));
    }

    /** RealNameSubmitEntity: takes name, ID card and its validity for review (status 3 审核中). */
    static Reply certifySubmit(Request r) {
        ShopData.User u = r.user();
        if (u == null) {
            return Reply.notLoggedIn();
        }
        if (u.realNameType == 3 || u.realNameType == 4) {
            return Reply.fail(0, u.realNameType == 3 ? "实名认证审核中，请勿重复提交" : "已实名认证");
        }
        String name = r.param("name");
        String idCard = r.param("idCard");
        boolean isLong = Boolean.parseBoolean(r.param("isLong"));
        if (name == null || name.trim().isEmpty() || idCard == null || idCard.trim().isEmpty()
                || blank(r.param("date1")) || !isLong && blank(r.param("date2"))) {
            return Reply.fail(0, "请填写完整的实名信息");
        }
        r.server.state(MineState.class).posted.put(u.id, Reply.obj("name", name.trim(), "idCard", idCard.trim(),
                "date1", r.param("date1"), "date2", r.param("date2"), "isLong", isLong));
        // No handler here approves or rejects a submission. The status stays 3 (审核中), and
        // certify/detail keeps answering with the posted name and ID instead of a certified
        // realName.
        u.realNameType = 3;
        return Reply.data(Reply.obj());
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** MsgCenterEntity: num1..num4, the user's messages of each type newer than time1..time4 (ms). */
    static Reply messageCounts(Request r) {
        ShopData.User u = r.user();
        if (u == null) {
            return Reply.notLoggedIn();
        }
        int[] nums = new int[4];
        for (Message m : r.server.state(MineState.class).messages) {
            String since = r.param("time" + m.type);
            if ((m.userId == null || m.userId.equals(u.id)) && m.createTime > (blank(since) ? 0 : Long.parseLong(since))) {
                nums[m.type - 1]++;
            }
        }
        return Reply.data(Reply.obj("num1", nums[0], "num2", nums[1], "num3", nums[2], "num4", nums[3]));
    }

    /** MessageEntity: one page of the user's messages of a type, newest first. */
    static Reply messages(Request r) {
        ShopData.User u = r.user();
        if (u == null) {
            return Reply.notLoggedIn();
        }
        int type = r.intParam("type", 1);
        List<Map<String, Object>> all = new ArrayList<>();
        for (Message m : r.server.state(MineState.class).messages) {
            if (m.type == type && (m.userId == null || m.userId.equals(u.id))) {
                all.add(0, Reply.obj("id", m.id, "type", m.type, "msgType", m.type, "title", m.title,
                        "content", m.content, "picUrl", r.img(m.picUrl), "createTime", m.createTime,
                        "linkType", 0, "logoType", 0, "extra", 0, "extraContent", "", "showButton", 0));
            }
        }
        return Reply.data(page(all, r));
    }

    /** A stand-in APK (an APK is a zip) of 256 KiB, so a download shows its progress. */
    static byte[] apk(String path) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            ZipEntry e = new ZipEntry("stand-in.txt");
            e.setMethod(ZipEntry.STORED);
            byte[] body = new byte[256 * 1024];
            Arrays.fill(body, (byte) '.');
            byte[] name = ("stand-in package " + path + "\n").getBytes(StandardCharsets.UTF_8);
            System.arraycopy(name, 0, body, 0, name.length);
            CRC32 crc = new CRC32();
            crc.update(body);
            e.setSize(body.length);
            e.setCrc(crc.getValue());
            zip.putNextEntry(e);
            zip.write(body);
        }
        return out.toByteArray();
    }
}
