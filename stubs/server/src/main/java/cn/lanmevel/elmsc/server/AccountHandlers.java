// Stand-in shop server: account paths (log in, log out); passwords arrive AES-encrypted as the app's EncryptUtils sends them.
package cn.lanmevel.elmsc.server;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

final class AccountHandlers {

    /** The key the app's EncryptUtils encrypts passwords with. */
    private static final byte[] KEY = "lanmevelElmsc16k".getBytes(StandardCharsets.UTF_8);
    static final int UNKNOWN_PHONE = -1001;

    static void register(ShopServer s) {
        s.route("user/loginByPass", AccountHandlers::loginByPass);
        s.route("user/logout", AccountHandlers::logout);
    }

    /** The plain password of an encrypted form value, or null when it does not decrypt. */
    static String decrypt(String value) {
        if (value == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"));
            return new String(cipher.doFinal(Base64.getDecoder().decode(value)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    static Reply loginByPass(Request r) {
        String phone = r.param("phone");
        String password = decrypt(r.param("password"));
        if (phone == null || phone.isEmpty() || password == null || password.isEmpty()) {
            return Reply.fail(0, "请输入手机号和密码");
        }
        ShopData.User u = r.server.data.userByPhone(phone);
        if (u == null) {
            return Reply.fail(UNKNOWN_PHONE, "该手机号未注册");
        }
        if (!password.equals(u.password)) {
            return Reply.fail(0, "密码错误");
        }
        return loggedIn(r, u);
    }

    /** Starts the user's session and answers LoginEntity's shape. */
    static Reply loggedIn(Request r, ShopData.User u) {
        r.server.sessions.login(r, u.id);
        return Reply.data(Reply.obj("ref", r.newSid, "user", UserHandlers.userData(r, u), "awardGfd", 0, "isNew", false));
    }

    static Reply logout(Request r) {
        r.server.sessions.logout(r);
        return Reply.data(null);
    }
}
