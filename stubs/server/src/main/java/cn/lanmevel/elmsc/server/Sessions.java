// Stand-in shop server: cookie sessions ("sid"), holding the logged-in user and per-visitor values.
package cn.lanmevel.elmsc.server;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class Sessions {

    static final class Session {
        final String id;
        String userId;
        final Map<String, Object> values = new HashMap<>();

        Session(String id) {
            this.id = id;
        }
    }

    private final Map<String, Session> byId = new ConcurrentHashMap<>();

    Session find(String sid) {
        return byId.get(sid);
    }

    /** The request's session, created (and its cookie set) when it has none. */
    Session open(Request req) {
        if (req.session == null) {
            Session s = new Session(UUID.randomUUID().toString().replace("-", ""));
            byId.put(s.id, s);
            req.session = s;
            req.newSid = s.id;
        }
        return req.session;
    }

    /** Logs the user in on a fresh session id, so an old cookie cannot carry over. */
    Session login(Request req, String userId) {
        if (req.session != null) {
            byId.remove(req.session.id);
            req.session = null;
        }
        Session s = open(req);
        s.userId = userId;
        return s;
    }

    void logout(Request req) {
        if (req.session != null) {
            byId.remove(req.session.id);
            req.session = null;
        }
    }
}
