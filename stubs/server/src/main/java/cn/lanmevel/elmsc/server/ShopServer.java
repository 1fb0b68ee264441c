// Stand-in for the shop's HTTP API server: answers the app's paths from in-memory state seeded from shop-data.json.
package cn.lanmevel.elmsc.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ShopServer {

    public interface Handler {
        Reply handle(Request req) throws Exception;
    }

    final ShopData data;
    final Sessions sessions = new Sessions();
    final Sms sms = new Sms();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Handler> prefixes = new LinkedHashMap<>();
    private final Map<Class<?>, Object> states = new HashMap<>();
    private final int wantedPort;
    private HttpServer http;
    private ExecutorService executor;

    public ShopServer(int port) {
        wantedPort = port;
        try (Reader in = new InputStreamReader(ShopServer.class.getResourceAsStream("/shop-data.json"), StandardCharsets.UTF_8)) {
            data = ShopData.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read shop-data.json", e);
        }
        AppHandlers.register(this);
        AdHandlers.register(this);
        HomeHandlers.register(this);
        CategoryHandlers.register(this);
        UserHandlers.register(this);
        AccountHandlers.register(this);
        WalletHandlers.register(this);
        MineHandlers.register(this);
        LegacyHandlers.register(this);
        GoodsHandlers.register(this);
        StoreHandlers.register(this);
        SearchHandlers.register(this);
        ConsignHandlers.register(this);
        PlaceHandlers.register(this);
        CartHandlers.register(this);
        OrderHandlers.register(this);
        AddressHandlers.register(this);
        GiftHandlers.register(this);
    }

    /** An area's own state on this server, made with its no-argument constructor on first use. */
    <T> T state(Class<T> type) {
        synchronized (states) {
            return type.cast(states.computeIfAbsent(type, t -> {
                try {
                    java.lang.reflect.Constructor<?> c = t.getDeclaredConstructor();
                    c.setAccessible(true);
                    return c.newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }));
        }
    }

    /** Key of a path: "/api/user/main" and the relative "user/main" both become "user/main". */
    static String key(String path) {
        return path.startsWith("/api/") ? path.substring(5) : path;
    }

    void route(String key, Handler h) {
        routes.put(key, h);
    }

    void prefix(String pathPrefix, Handler h) {
        prefixes.put(pathPrefix, h);
    }

    public void start() throws IOException {
        // Unlike the shop's public API, this listens on the loopback address only, so just
        // programs on the same machine can reach it.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), wantedPort), 0);
        executor = Executors.newCachedThreadPool();
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        http.start();
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            http = null;
        }
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** The base URL the app is pointed at. */
    public String getUrl() {
        return "http://127.0.0.1:" + getPort() + "/api/";
    }

    /** The last SMS code sent to a phone for a code type, as the stand-in gateway printed it. */
    public String lastSmsCode(String phone, String type) {
        return sms.last(phone, type);
    }

    /** A server setting, off at start: the update check offers this version (newer than the app's to prompt). */
    public void offerVersion(String ver) {
        data.version.ver = ver;
    }

    private Handler find(String path) {
        Handler h = routes.get(key(path));
        if (h != null) {
            return h;
        }
        for (Map.Entry<String, Handler> e : prefixes.entrySet()) {
            if (path.startsWith(e.getKey())) {
                return e.getValue();
            }
        }
        return null;
    }

    private void serve(HttpExchange ex) throws IOException {
        Request req = null;
        Reply reply;
        try {
            req = new Request(this, ex);
            Handler h = find(req.path);
            if (h == null) {
                reply = Reply.fail(0, "没有这个接口: " + req.path).status(404);
            } else {
                synchronized (this) {
                    reply = h.handle(req);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.fail(0, "服务器出错: " + e).status(500);
        }
        System.out.println("[shop] " + ex.getRequestMethod() + " " + ex.getRequestURI().getPath() + " -> " + reply.status);
        if (req != null && req.newSid != null) {
            ex.getResponseHeaders().add("Set-Cookie", "sid=" + req.newSid + "; Path=/");
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    /** Runs the server alone: java ... ShopServer [port [offered version]] (default 18080, 0 = any free port). */
    public static void main(String[] args) throws IOException {
        ShopServer s = new ShopServer(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        if (args.length > 1) {
            s.offerVersion(args[1]);
        }
        s.start();
        System.out.println("[shop] listening on " + s.getUrl());
    }
}
