// Stand-in shop server: app-level paths: update check, placeholder images, server HTML pages.
package cn.lanmevel.elmsc.server;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

final class AppHandlers {

    static void register(ShopServer s) {
        s.route("app/checkUpdate", r -> {
            ShopData.Version v = r.server.data.version;
            return Reply.data(Reply.obj("from", r.intParam("from", 1), "ver", v.ver, "versionCode", v.versionCode,
                    "desc", v.desc, "url", r.url("/download/" + v.apk)));
        });
        s.prefix("/img/", r -> new Reply("image/png", png(r.path.substring(5))));
        s.prefix("/page/", r -> {
            String html = r.server.data.agreements.get(r.path.substring(6));
            return html == null ? Reply.fail(0, "没有这个页面").status(404)
                    : new Reply("text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
        });
    }

    /** A 16x16 PNG of one solid colour picked from the name, so each picture is told apart. */
    static byte[] png(String name) throws IOException {
        int rgb = name.hashCode() & 0x7f7f7f | 0x404040;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            for (int y = 0; y < 16; y++) {
                z.write(0);
                for (int x = 0; x < 16; x++) {
                    z.write(new byte[]{(byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb});
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(out);
        d.write(new byte[]{(byte) 137, 80, 78, 71, 13, 10, 26, 10});
        chunk(d, "IHDR", new byte[]{0, 0, 0, 16, 0, 0, 0, 16, 8, 2, 0, 0, 0});
        chunk(d, "IDAT", raw.toByteArray());
        chunk(d, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(DataOutputStream d, String type, byte[] body) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(body);
        d.writeInt(body.length);
        d.write(t);
        d.write(body);
        d.writeInt((int) crc.getValue());
    }
}
