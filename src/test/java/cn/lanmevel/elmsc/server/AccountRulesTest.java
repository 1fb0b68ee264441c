/*
 * Checks the account endpoints of ShopServer over real HTTP: password and code login, SMS code
 * sending and verification, registration, password reset and pay-password handling. Each test
 * starts its own server on a free port and its own HttpClient, so data and sessions begin fresh. A
 * CookieManager keeps the session cookie across calls. Login state and verified codes therefore
 * carry from one post to the next within a test, which is why the order of calls matters.
 * Passwords are sent encrypted as the app sends them, and ret and msg in each reply are checked.
 */
package cn.lanmevel.elmsc.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.net.CookieManager;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** The stand-in server's account rules, over HTTP with one cookie session per client as the app keeps it. */
public class AccountRulesTest {
    private ShopServer server;
    private HttpClient client;

    @Before
    public void start() throws Exception {
        server = new ShopServer(0);
        server.start();
        // The cookie manager is what makes the server see one session. Without it each post would
        // look like a new, logged-out client.
        client = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Posts form pairs and answers the JSON. */
    private JsonObject post(String path, String... kv) throws Exception {
        StringBuilder form = new StringBuilder();
        // kv alternates key and value. Keys go in raw and values URL-encoded as UTF-8, so
        // ("phone","1","type","2") becomes phone=1&type=2. An odd count throws on the missing
        // value.
        for (int i = 0; i < kv.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        HttpRequest request = HttpRequest.newBuilder(URI.create(server.getUrl() + path))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form.toString())).build();
        // The body is parsed whatever the HTTP status, so refusals are read from ret and msg
        // rather than from the status code.
        return JsonParser.parseString(client.send(request, HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
    }

    /** As the app's EncryptUtils sends a password. */
    private static String enc(String plain) throws Exception {
        // AES in ECB mode with PKCS5 padding, then Base64. With no IV, the same password always
        // gives the same text.
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec("lanmevelElmsc16k".getBytes(StandardCharsets.UTF_8), "AES"));
        return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
    }

    private static int ret(JsonObject o) {
        return o.get("ret").getAsInt();
    }

    private static void refused(JsonObject o, int ret) {
        // Passing the whole reply as the message shows it when ret differs. Every refusal must
        // also carry a non-empty msg.
        assertEquals(o.toString(), ret, ret(o));
        assertFalse(o.get("msg").getAsString().isEmpty());
    }

    @Test
    public void passwordLoginAnswersUnknownPhonesAndWrongPasswordsAndLogoutEndsTheSession() throws Exception {
        // An unregistered phone is answered with -1001, while a wrong password for a known phone
        // gets 0. A plain-text password gets 0 too, even though it is the right one.
        refused(post("user/loginByPass", "phone", "13712345678", "password", enc("123456")), -1001);
        refused(post("user/loginByPass", "phone", "13800000000", "password", enc("12345")), 0);
        refused(post("user/loginByPass", "phone", "13800000000", "password", "123456"), 0);
        JsonObject in = post("user/loginByPass", "phone", "13800000000", "password", enc("123456"));
        assertEquals(1, ret(in));
        assertEquals("13800000000", in.getAsJsonObject("data").getAsJsonObject("user").get("phone").getAsString());
        // Login opens the session, so user/main succeeds; after logout the same call is refused
        // with -100.
        assertEquals(1, ret(post("user/main")));
        assertEquals(1, ret(post("user/logout")));
        refused(post("user/main"), -100);
    }

    @Test
    public void aCodeIsGoodOnceForItsPhoneAndTypeOnly() throws Exception {
        // The types follow the later tests: 1 is code login, 2 is registration, 3 is a forgotten
        // password and 4 is a pay-password reset. A malformed phone, an already registered phone
        // for type 2 and an unknown phone for type 3 all give -1001. Type 4 without a login gives
        // -100.
        refused(post("user/sendPhoneCode", "phone", "12345", "type", "2"), -1001);
        refused(post("user/sendPhoneCode", "phone", "13800000000", "type", "2"), -1001);
        refused(post("user/sendPhoneCode", "phone", "13712345678", "type", "3"), -1001);
        refused(post("user/sendPhoneCode", "phone", "13800000000", "type", "4"), -100);
        assertEquals(1, ret(post("user/sendPhoneCode", "phone", "13712345678", "type", "2", "isTest", "true")));
        // lastSmsCode reads back the code the server generated for that phone and type, so no SMS
        // has to be received.
        String code = server.lastSmsCode("13712345678", "2");
        assertEquals(1, ret(post("user/sendPhoneCode", "phone", "13712345678", "type", "1")));
        // A real code sent for type 1 fails when checked as type 2, and the type 2 code fails for
        // another phone. Codes are bound to both phone and type.
        refused(post("user/verifyCode", "phone", "13712345678", "code", server.lastSmsCode("13712345678", "1"), "type", "2"), 0);
        refused(post("user/verifyCode", "phone", "13612345678", "code", code, "type", "2"), 0);
        assertEquals(1, ret(post("user/verifyCode", "phone", "13712345678", "code", code, "type", "2")));
        // The same code passes once and is refused the second time.
        refused(post("user/verifyCode", "phone", "13712345678", "code", code, "type", "2"), 0);
    }

    @Test
    public void registerNeedsAVerifiedNewPhoneAndGivesTheNewUserAward() throws Exception {
        // Registering needs a phone verified earlier in this session; the phone itself is not a
        // parameter.
        refused(post("user/register", "password", enc("abc123")), 0);
        post("user/sendPhoneCode", "phone", "13712345678", "type", "2");
        post("user/verifyCode", "phone", "13712345678", "code", server.lastSmsCode("13712345678", "2"), "type", "2");
        // A five-character password is refused while the six-character one is accepted. The failed
        // attempt does not use up the verification.
        refused(post("user/register", "password", enc("abc12")), 0);
        JsonObject reg = post("user/register", "password", enc("abc123"));
        assertEquals(reg.toString(), 1, ret(reg));
        assertEquals(10, reg.getAsJsonObject("data").get("awardGfd").getAsInt());
        // Registration also logs the new user in, so user/main reports the new phone.
        assertEquals("13712345678", post("user/main").getAsJsonObject("data").get("phone").getAsString());
        // A second registration is refused because the verification has been used.
        refused(post("user/register", "password", enc("abc123")), 0);
        assertEquals(1, ret(post("user/loginByPass", "phone", "13712345678", "password", enc("abc123"))));
    }

    @Test
    public void codeLoginLogsInAKnownPhoneAndAsksANewOneToSetAPassword() throws Exception {
        post("user/sendPhoneCode", "phone", "13900000000", "type", "1");
        // A registered phone is logged in directly and its user is returned with isNew false.
        JsonObject known = post("user/loginByCode", "phone", "13900000000", "code", server.lastSmsCode("13900000000", "1"));
        assertFalse(known.getAsJsonObject("data").get("isNew").getAsBoolean());
        assertEquals("13900000000", known.getAsJsonObject("data").getAsJsonObject("user").get("phone").getAsString());
        post("user/logout");
        post("user/sendPhoneCode", "phone", "13712345678", "type", "1");
        // An unregistered phone gets isNew true, but user/main still gives -100, so no session
        // user exists yet.
        JsonObject fresh = post("user/loginByCode", "phone", "13712345678", "code", server.lastSmsCode("13712345678", "1"));
        assertTrue(fresh.getAsJsonObject("data").get("isNew").getAsBoolean());
        refused(post("user/main"), -100);
        // Registration succeeds with no separate verifyCode call, so the code login serves as this
        // session's phone verification.
        assertEquals(1, ret(post("user/register", "password", enc("abc123"))));
    }

    @Test
    public void resetPassNeedsTheForgottenPasswordCode() throws Exception {
        // A reset without a verified type 3 code is refused.
        refused(post("user/resetPass", "password", enc("newpw1")), 0);
        post("user/sendPhoneCode", "phone", "13900000000", "type", "3");
        post("user/verifyCode", "phone", "13900000000", "code", server.lastSmsCode("13900000000", "3"), "type", "3");
        assertEquals(1, ret(post("user/resetPass", "password", enc("newpw1"))));
        // One verification allows one reset; the second is refused.
        refused(post("user/resetPass", "password", enc("newpw2")), 0);
        // The password the aFirstPayPasswordIsSixDigits test logs in with no longer works after
        // the reset, while the new one does.
        refused(post("user/loginByPass", "phone", "13900000000", "password", enc("654321")), 0);
        assertEquals(1, ret(post("user/loginByPass", "phone", "13900000000", "password", enc("newpw1"))));
    }

    @Test
    public void loggedInPasswordChangesCheckTheOldPasswordTheCodeAndTheIdCard() throws Exception {
        refused(post("user/secureCenter"), -100);
        post("user/loginByPass", "phone", "13800000000", "password", enc("123456"));
        // This account starts with certify 4 and a pay password already set.
        JsonObject secure = post("user/secureCenter").getAsJsonObject("data");
        assertEquals(4, secure.get("certify").getAsInt());
        assertTrue(secure.get("payPwd").getAsBoolean());
        refused(post("user/updatePass", "pwdOld", enc("111111"), "pwdNew", enc("abc1234")), 0);
        assertEquals(1, ret(post("user/updatePass", "pwdOld", enc("123456"), "pwdNew", enc("abc1234"))));
        // Setting a first pay password is refused because one already exists; changing it needs
        // the reset path below.
        refused(post("user/setPayPwd", "password", enc("112233")), 0);

        // An ID-card check without a verified type 4 code is refused.
        refused(post("user/checkIdcard", "idLast", "011234"), 0);
        // A type 4 code can only go to the logged-in user's own phone; another registered phone
        // gets -1001.
        refused(post("user/sendPhoneCode", "phone", "13900000000", "type", "4"), -1001);
        post("user/sendPhoneCode", "phone", "13800000000", "type", "4");
        post("user/verifyCode", "phone", "13800000000", "code", server.lastSmsCode("13800000000", "4"), "type", "4");
        // The order is verify code, then check the ID card, then reset. Resetting after only the
        // code is refused.
        refused(post("user/resetPayPwd", "password", enc("654321"), "type", "4"), 0);
        refused(post("user/checkIdcard", "idLast", "999999"), 0);
        assertEquals(1, ret(post("user/checkIdcard", "idLast", "011234")));
        // A pay password containing a letter is refused; the six-digit one is accepted.
        refused(post("user/resetPayPwd", "password", enc("65432a"), "type", "4"), 0);
        assertEquals(1, ret(post("user/resetPayPwd", "password", enc("654321"), "type", "4")));
        // After one successful reset, another reset is refused, so the code and ID check are used
        // up.
        refused(post("user/resetPayPwd", "password", enc("123456"), "type", "4"), 0);
    }

    @Test
    public void aFirstPayPasswordIsSixDigits() throws Exception {
        post("user/loginByPass", "phone", "13900000000", "password", enc("654321"));
        // This account has no pay password at the start, so the first-time setPayPwd path is open.
        assertFalse(post("user/secureCenter").getAsJsonObject("data").get("payPwd").getAsBoolean());
        // Five digits are refused and six accepted, after which queryPayPwd reports one set.
        refused(post("user/setPayPwd", "password", enc("12345")), 0);
        assertEquals(1, ret(post("user/setPayPwd", "password", enc("112233"))));
        assertTrue(post("user/queryPayPwd").getAsJsonObject("data").get("payPwd").getAsBoolean());
        // The consts endpoint with type 4 must return a non-empty string in data.
        assertNotEquals("", post("consts", "type", "4").get("data").getAsString());
    }
}
