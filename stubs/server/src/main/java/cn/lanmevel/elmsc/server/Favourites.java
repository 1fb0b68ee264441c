// Stand-in shop server: each user's favourite goods and shops (state shared by the goods, shop and 个人中心 paths).
package cn.lanmevel.elmsc.server;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

final class Favourites {

    private final Map<String, Set<String>> goods = new HashMap<>();
    private final Map<String, Set<String>> stores = new HashMap<>();

    /** The user's favourite goods ids, oldest first. */
    Set<String> goods(String userId) {
        return goods.computeIfAbsent(userId, k -> new LinkedHashSet<>());
    }

    /** The user's favourite store ids, oldest first. */
    Set<String> stores(String userId) {
        return stores.computeIfAbsent(userId, k -> new LinkedHashSet<>());
    }
}
