/*
 * An HTTP client that tests share to post forms to ShopServer and get the raw reply text. It
 * remembers the session cookie from any reply that sets one and sends it with each later post.
 * login is only a post to the password-login path. post's result is the body of successful and
 * failed replies alike, so callers check the text themselves.
 */
package cn.lanmevel.elmsc.server;

import cn.lanmevel.elmsc.utils.EncryptUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** A second client of the stand-in server over HTTP, keeping its own session cookie. */
public final class ServerClient {
    private final String url;
    /**
     * Null until a reply sets a cookie; each new Set-Cookie replaces it, so the session follows
     * the latest login.
     */
    private String cookie;

    public ServerClient(ShopServer server) {
        url = server.getUrl();
    }

    public ServerClient login(String phone, String password) throws Exception {
        // The reply is not checked; a failed login just leaves the client without a session, which
        // later posts reveal.
        post("user/loginByPass", "phone", phone, "password", EncryptUtils.encrypt(password));
        return this;
    }

    /** Posts a form (name, value, ...) to a path under /api/ and answers the body as text. */
    public String post(String path, String... form) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < form.length; i += 2) {
            // The form is name, value pairs; only values are URL-encoded, and an odd count throws
            // ArrayIndexOutOfBoundsException.
            body.append(i == 0 ? "" : "&").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(url + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (cookie != null) {
            c.setRequestProperty("Cookie", cookie);
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // Reading a header sends the request and waits for the response headers.
        String set = c.getHeaderField("Set-Cookie");
        if (set != null) {
            // Only the name=value part before the first ';' is kept, which is all that is sent
            // back in the Cookie header.
            cookie = set.split(";")[0];
        }
        return new String(read(c), StandardCharsets.UTF_8);
    }

    private static byte[] read(HttpURLConnection c) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Statuses of 400 and above have their body on the error stream, so refusals still come
        // back as text instead of an exception.
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            byte[] buf = new byte[8192];
            // read returns -1 at the end of the body, which ends the loop.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
        }
        return out.toByteArray();
    }
}
