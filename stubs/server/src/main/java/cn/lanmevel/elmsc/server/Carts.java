// Stand-in shop server: each user's cart (state shared by the goods, cart and order paths).
package cn.lanmevel.elmsc.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Carts {

    static final class Line { String id; String skuId; int count; boolean selected = true; }

    private final Map<String, List<Line>> byUser = new HashMap<>();
    private int lastId;

    List<Line> of(String userId) {
        return byUser.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    /** Puts count of a SKU in the user's cart, adding to the line that already holds it. */
    Line add(String userId, String skuId, int count) {
        for (Line l : of(userId)) {
            if (l.skuId.equals(skuId)) {
                l.count += count;
                return l;
            }
        }
        Line l = new Line();
        l.id = String.valueOf(++lastId);
        l.skuId = skuId;
        l.count = count;
        of(userId).add(l);
        return l;
    }

    int count(String userId) {
        int n = 0;
        for (Line l : of(userId)) {
            n += l.count;
        }
        return n;
    }
}
