// Stand-in shop server: delivery address paths and the region pickers (province/city/district tree, streets).
package cn.lanmevel.elmsc.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class AddressHandlers {

    static void register(ShopServer s) {
        s.route("user/address/list", AddressHandlers::list);
        s.route("user/address/add", AddressHandlers::save);
        s.route("user/address/update", AddressHandlers::save);
        s.route("user/address/del", AddressHandlers::delete);
        s.route("region/all3", AddressHandlers::all3);
        s.route("region/byPar", AddressHandlers::byPar);
    }

    /** AddressEntity: the user's addresses, the default first. */
    static Reply list(Request r) {
        ShopData.User u = r.user();
        if (u == null) {
            return Reply.notLoggedIn();
        }
        List<Object> out = new ArrayList<>();
        for (Orders.Address a : Orders.of(r).addressesOf(u.id)) {
            out.add(a.isDefault ? 0 : out.size(), json(r, a));
        }
        return Reply.data(out);
    }

    /** Adds (no id) or updates an address; the first one, or one marked so, becomes the only default. */
    static Reply save(Request r) {
        ShopData.User u = r.user();
        if (u == null) {
            return Reply.notLoggedIn();
        }
        Orders orders = Orders.of(r);
        boolean add = r.path.endsWith("add");
        Orders.Address a = add ? new Orders.Address() : orders.address(u.id, r.param("id"));
        if (a == null) {
            return Reply.fail(0, "地址不存在");
        }
        String name = r.param("rName");
        String phone = r.param("rPhone");
        String detail = r.param("detail");
        if (name == null || name.trim().isEmpty() || detail == null || detail.trim().isEmpty()) {
            return Reply.fail(0, "请填写收货人和详细地址");
        }
        if (phone == null || !phone.matches("1\\d{10}")) {
            return Reply.fail(0, "请输入正确的手机号码");
        }
        if (region(r, r.param("regionDid")) == null || region(r, r.param("regionPid")) == null) {
            return Reply.fail(0, "请选择所在地区");
        }
        a.rName = name.trim();
        a.rPhone = phone;
        a.detail = detail.trim();
        a.regionPid = r.param("regionPid");
        a.regionCid = r.param("regionCid");
        a.regionDid = r.param("regionDid");
        a.regionSid = r.param("regionSid");
        a.zipCode = r.param("zipCode");
        a.isDefault = Boolean.parseBoolean(r.param("isDefault")) || orders.addressesOf(u.id).isEmpty()
                || (a.isDefault && orders.addressesOf(u.id).size() == 1);
        if (add) {
            a.userId = u.id;
            a.id = orders.nextAddressId();
            orders.addresses.add(a);
        }
        if (a.isDefault) {
            for (Orders.Address other : orders.addressesOf(u.id)) {
                other.isDefault = other == a;
            }
        }
        return list(r);
    }

    /** Deletes an address; when it was the default, the oldest left becomes the default. */
    static Reply delete(Request r) {
        ShopData.User u = r.user();
        if (u == null) {
            return Reply.notLoggedIn();
        }
        Orders orders = Orders.of(r);
        Orders.Address a = orders.address(u.id, r.param("id"));
        if (a == null) {
            return Reply.fail(0, "地址不存在");
        }
        orders.addresses.remove(a);
        List<Orders.Address> left = orders.addressesOf(u.id);
        if (a.isDefault && !left.isEmpty()) {
            left.get(0).isDefault = true;
        }
        return list(r);
    }

    static Map<String, Object> json(Request r, Orders.Address a) {
        return Reply.obj("id", a.id, "rName", a.rName, "rPhone", a.rPhone, "isDefault", a.isDefault, "detail", a.detail,
                "zipCode", a.zipCode, "regionPid", a.regionPid, "regionP", name(r, a.regionPid), "regionCid", a.regionCid,
                "regionC", name(r, a.regionCid), "regionDid", a.regionDid, "regionD", name(r, a.regionDid),
                "regionSid", a.regionSid, "regionS", name(r, a.regionSid));
    }

    /** Region names and the detail in one line. */
    static String full(Request r, Orders.Address a) {
        return name(r, a.regionPid) + name(r, a.regionCid) + name(r, a.regionDid) + name(r, a.regionSid) + a.detail;
    }

    static String name(Request r, String id) {
        ShopData.Region region = region(r, id);
        return region == null ? "" : region.name;
    }

    static ShopData.Region region(Request r, String id) {
        return id == null || id.isEmpty() ? null : find(r.server.data.regions, id);
    }

    private static ShopData.Region find(List<ShopData.Region> regions, String id) {
        for (ShopData.Region region : regions == null ? new ArrayList<ShopData.Region>() : regions) {
            ShopData.Region found = region.id.equals(id) ? region : find(region.list, id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** RegionInfo: provinces, their cities and the cities' districts (no streets). */
    static Reply all3(Request r) {
        return Reply.data(tree(r.server.data.regions, "0", 3));
    }

    private static List<Object> tree(List<ShopData.Region> regions, String pid, int depth) {
        List<Object> out = new ArrayList<>();
        for (ShopData.Region region : regions == null ? new ArrayList<ShopData.Region>() : regions) {
            Map<String, Object> node = Reply.obj("id", region.id, "name", region.name, "pid", pid, "type", String.valueOf(4 - depth));
            if (depth > 1) {
                node.put("list", tree(region.list, region.id, depth - 1));
            }
            out.add(node);
        }
        return out;
    }

    /** RegionInfo: the streets under a district {pid}. */
    static Reply byPar(Request r) {
        ShopData.Region district = region(r, r.param("pid"));
        if (district == null) {
            return Reply.fail(0, "地区不存在");
        }
        return Reply.data(tree(district.list, district.id, 1));
    }
}
