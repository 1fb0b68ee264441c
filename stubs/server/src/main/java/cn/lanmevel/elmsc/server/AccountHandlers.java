// Stand-in shop server: account paths (log in by password or SMS code, register, reset and change the login password,
// set and recover the pay password, log out, agreement texts); passwords arrive AES-encrypted as the app's EncryptUtils
// sends them, SMS codes come from the stand-in gateway Sms and are good once.
package cn.lanmevel.elmsc.server;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

final class AccountHandlers {

    /** The key the app's EncryptUtils encrypts passwords with. */
    private static final byte[] KEY = "lanmevelElmsc16k".getBytes(StandardCharsets.UTF_8);
    /** The code the app answers by clearing the phone field. */
    static final int UNKNOWN_PHONE = -1001;
    private static final int NEW_USER_AWARD = 10;
    private static final Pattern MOBILE = Pattern.compile("1\\d{10}");
    /** Session key of the phone a code of the given type was verified for. */
    private static final String VERIFIED = "verified/";
    private static final String ID_CHECKED = "idChecked";

    static void register(ShopServer s) {
        s.route("user/loginByPass", AccountHandlers::loginByPass);
        s.route("user/logout", AccountHandlers::logout);
        s.route("user/sendPhoneCode", AccountHandlers::sendPhoneCode);
        s.route("user/verifyCode", AccountHandlers::verifyCode);
        s.route("user/loginByCode", AccountHandlers::loginByCode);
        s.route("user/register", AccountHandlers::registerUser);
        s.route("user/resetPass", AccountHandlers::resetPass);
        s.route("consts", AccountHandlers::consts);
        s.route("user/secureCenter", AccountHandlers::secureCenter);
        s.route("user/updatePass", AccountHandlers::updatePass);
        s.route("user/setPayPwd", AccountHandlers::setPayPwd);
        s.route("user/checkIdcard", AccountHandlers::checkIdcard);
        s.route("user/resetPayPwd", AccountHandlers::resetPayPwd);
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

    /** Code types: 1 log in, 2 register, 3 forgotten password (all logged out), 4 and 5 the user's pay password. */
    static Reply sendPhoneCode(Request r) {
        String phone = r.param("phone");
        String type = String.valueOf(r.intParam("type", 0));
        Reply refused = codeRefused(r, phone, type);
        if (refused != null) {
            return refused;
        }
        r.server.sms.send(phone, type);
        return Reply.data(null);
    }

    /** Why a code of this type may not go to or be checked for this phone, or null when it may. */
    private static Reply codeRefused(Request r, String phone, String type) {
        if (phone == null || !MOBILE.matcher(phone).matches()) {
            return Reply.fail(UNKNOWN_PHONE, "请输入正确的手机号");
        }
        ShopData.User known = r.server.data.userByPhone(phone);
        switch (type) {
            case "1":
                return null;
            case "2":
                return known != null ? Reply.fail(UNKNOWN_PHONE, "该手机号已注册") : null;
            case "3":
                return known == null ? Reply.fail(UNKNOWN_PHONE, "该手机号未注册") : null;
            case "4":
            case "5":
                if (r.user() == null) {
                    return Reply.notLoggedIn();
                }
                return phone.equals(r.user().phone) ? null : Reply.fail(UNKNOWN_PHONE, "请使用绑定的手机号");
            default:
                return Reply.fail(0, "验证码类型错误");
        }
    }

    /** Uses up the code if it is the last one sent to the phone for the type; null when it was, else the refusal. */
    private static Reply useCode(Request r, String phone, String type) {
        Reply refused = codeRefused(r, phone, type);
        if (refused != null) {
            return refused;
        }
        if (!r.server.sms.check(phone, type, r.param("code"))) {
            return Reply.fail(0, "验证码错误或已失效");
        }
        r.server.sms.consume(phone, type);
        return null;
    }

    /** Checks a code and remembers in the session which phone it proved, for the step that follows. */
    static Reply verifyCode(Request r) {
        String phone = r.param("phone");
        String type = String.valueOf(r.intParam("type", 0));
        Reply refused = useCode(r, phone, type);
        if (refused != null) {
            return refused;
        }
        r.server.sessions.open(r).values.put(VERIFIED + type, phone);
        return Reply.data(Reply.obj("ref", r.session.id));
    }

    /** A known phone logs in; a new one is remembered for user/register and answered isNew. */
    static Reply loginByCode(Request r) {
        String phone = r.param("phone");
        Reply refused = useCode(r, phone, "1");
        if (refused != null) {
            return refused;
        }
        ShopData.User u = r.server.data.userByPhone(phone);
        if (u != null) {
            return loggedIn(r, u);
        }
        r.server.sessions.open(r).values.put(VERIFIED + "2", phone);
        return Reply.data(Reply.obj("ref", r.session.id, "user", null, "awardGfd", 0, "isNew", true));
    }

    /** The plain new password, or null when it is missing or shorter than 6. */
    private static String newPassword(String sent) {
        String plain = decrypt(sent);
        return plain == null || plain.length() < 6 ? null : plain;
    }

    /** Registers the phone this session proved with a register code (or a code login), with the new-user award. */
    static Reply registerUser(Request r) {
        String phone = r.session == null ? null : (String) r.session.values.get(VERIFIED + "2");
        if (phone == null) {
            return Reply.fail(0, "请先验证手机号");
        }
        if (r.server.data.userByPhone(phone) != null) {
            return Reply.fail(UNKNOWN_PHONE, "该手机号已注册");
        }
        String password = newPassword(r.param("password"));
        if (password == null) {
            return Reply.fail(0, "密码不能少于6位");
        }
        ShopData.User u = new ShopData.User();
        u.id = String.valueOf(r.server.data.users.size() + 1);
        u.phone = phone;
        u.password = password;
        u.payPassword = "";
        u.nick = phone.substring(0, 3) + "****" + phone.substring(7);
        u.egg = NEW_USER_AWARD;
        r.server.data.users.add(u);
        r.server.sessions.login(r, u.id);
        return Reply.data(Reply.obj("ref", r.newSid, "user", UserHandlers.userData(r, u), "awardGfd", NEW_USER_AWARD,
                "isNew", false));
    }

    /** Sets the login password of the phone this session proved with a forgotten-password code. */
    static Reply resetPass(Request r) {
        String phone = r.session == null ? null : (String) r.session.values.get(VERIFIED + "3");
        ShopData.User u = phone == null ? null : r.server.data.userByPhone(phone);
        if (u == null) {
            return Reply.fail(0, "请先验证手机号");
        }
        String password = newPassword(r.param("password"));
        if (password == null) {
            return Reply.fail(0, "密码不能少于6位");
        }
        u.password = password;
        r.session.values.remove(VERIFIED + "3");
        return Reply.data(Reply.obj("ref", r.session.id));
    }

    /** AgreementEntity: the page's HTML as data. */
    static Reply consts(Request r) {
        String html = r.server.data.agreements.get(String.valueOf(r.intParam("type", 0)));
        return html == null ? Reply.fail(0, "没有这个页面") : Reply.data(html);
    }

    /** SuperSetManagerEntity: real-name status, pay password set or not, the phone. */
    static Reply secureCenter(Request r) {
        ShopData.User u = r.user();
        if (u == null) {
            return Reply.notLoggedIn();
        }
        return Reply.data(Reply.obj("certify", u.realNameType, "payPwd", hasPayPassword(u), "phone", u.phone));
    }

    static boolean hasPayPassword(ShopData.User u) {
        return u.payPassword != null && !u.payPassword.isEmpty();
    }

    /** A success whose msg the screen shows. */
    private static Reply done(String msg) {
        return Reply.json(Reply.obj("ret", 1, "code", 1, "msg", msg, "data", null));
    }

    static Reply updatePass(Request r) {
        ShopData.User u = r.user();
        if (u == null) {
            return Reply.notLoggedIn();
        }
        if (!u.password.equals(decrypt(r.param("pwdOld")))) {
            return Reply.fail(0, "原密码错误");
        }
        String password = newPassword(r.param("pwdNew"));
        if (password == null) {
            return Reply.fail(0, "新密码不能少于6位");
        }
        u.password = password;
        return done("登录密码修改成功");
    }

    /** The plain pay password, or null when it is not 6 digits. */
    private static String newPayPassword(String sent) {
        String plain = decrypt(sent);
        return plain == null || !plain.matches("\\d{6}") ? null : plain;
    }

    /** Sets a first pay password; changing one goes through the code and ID card steps. */
    static Reply setPayPwd(Request r) {
        ShopData.User u = r.user();
        if (u == null) {
            return Reply.notLoggedIn();
        }
        if (hasPayPassword(u)) {
            return Reply.fail(0, "已设置支付密码");
        }
        String password = newPayPassword(r.param("password"));
        if (password == null) {
            return Reply.fail(0, "支付密码须为6位数字");
        }
        u.payPassword = password;
        return done("支付密码设置成功");
    }

    /** Whether this session proved the user's phone with a pay-password code (type 4 or 5). */
    private static boolean payCodeVerified(Request r, ShopData.User u) {
        return u.phone.equals(r.session.values.get(VERIFIED + "4")) || u.phone.equals(r.session.values.get(VERIFIED + "5"));
    }

    /** Checks the last 6 characters of the user's ID card number, after the pay-password code. */
    static Reply checkIdcard(Request r) {
        ShopData.User u = r.user();
        if (u == null) {
            return Reply.notLoggedIn();
        }
        if (!payCodeVerified(r, u)) {
            return Reply.fail(0, "请先验证手机号");
        }
        String idLast = r.param("idLast");
        if (u.idCard == null || u.idCard.length() < 6) {
            return Reply.fail(0, "请先完成实名认证");
        }
        if (idLast == null || !idLast.equalsIgnoreCase(u.idCard.substring(u.idCard.length() - 6))) {
            return Reply.fail(0, "身份证号码错误，请重新输入");
        }
        r.session.values.put(ID_CHECKED, u.id);
        return Reply.data(null);
    }

    /** Sets the new pay password once the code and the ID card were checked in this session. */
    static Reply resetPayPwd(Request r) {
        ShopData.User u = r.user();
        if (u == null) {
            return Reply.notLoggedIn();
        }
        if (!payCodeVerified(r, u) || !u.id.equals(r.session.values.get(ID_CHECKED))) {
            return Reply.fail(0, "请先完成身份验证");
        }
        String password = newPayPassword(r.param("password"));
        if (password == null) {
            return Reply.fail(0, "支付密码须为6位数字");
        }
        u.payPassword = password;
        r.session.values.remove(VERIFIED + "4");
        r.session.values.remove(VERIFIED + "5");
        r.session.values.remove(ID_CHECKED);
        return Reply.data(null);
    }
}
