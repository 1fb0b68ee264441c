// Stand-in shop server: an HTTP answer, with the app's two JSON envelopes and small JSON builders.
package cn.lanmevel.elmsc.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Reply {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final int NOT_LOGGED_IN = -100;

    int status = 200;
    String type = "application/json;charset=UTF-8";
    byte[] body;

    Reply(String type, byte[] body) {
        this.type = type;
        this.body = body;
    }

    static Reply json(Object o) {
        return new Reply("application/json;charset=UTF-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    /** Old API success: {ret:1, code:1, msg, data}. */
    static Reply data(Object data) {
        return json(obj("ret", 1, "code", 1, "msg", "成功", "data", data));
    }

    /** New /api/... success: {code:1, msg, resultObject} (no ret, so code decides). */
    static Reply result(Object resultObject) {
        return json(obj("code", 1, "msg", "成功", "resultObject", resultObject));
    }

    /** Failure for both kinds: ret and code both != 1. */
    static Reply fail(int ret, String msg) {
        return json(obj("ret", ret, "code", ret, "msg", msg));
    }

    static Reply notLoggedIn() {
        return fail(NOT_LOGGED_IN, "请先登录");
    }

    Reply status(int status) {
        this.status = status;
        return this;
    }

    /** An ordered JSON object from key, value pairs. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** Items of one page (page counts from 1). */
    static <T> List<T> slice(List<T> all, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + Math.max(size, 0), all.size())));
    }

    /** A Spring-style page object over already-sliced content. */
    static Map<String, Object> page(List<?> content, int page, int size, int total) {
        int pages = size <= 0 ? 0 : (total + size - 1) / size;
        return obj("content", content, "first", page <= 1, "last", page >= pages, "number", page,
                "numberOfElements", content.size(), "size", size, "totalElements", total, "totalPages", pages);
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    /** The day (yyyy-MM-dd) months and then days after the moment millis. */
    static String day(long millis, int months, int days) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        c.add(Calendar.MONTH, months);
        c.add(Calendar.DATE, days);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }
}
