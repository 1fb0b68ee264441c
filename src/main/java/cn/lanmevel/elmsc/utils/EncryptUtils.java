package cn.lanmevel.elmsc.utils;

import android.util.Base64;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/ECB/PKCS5Padding with a fixed 16-byte key, text as UTF-8, cipher text as Base64 (NO_WRAP).
 * encrypt/decrypt use KEY (passwords sent to the server, codes it hands out); decrypt2 tries KEY2.
 */
public class EncryptUtils {
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private static final byte[] KEY = "lanmevelElmsc16k".getBytes(UTF_8);
    private static final byte[] KEY2 = "lanmevelQrCode16".getBytes(UTF_8);

    public static String encrypt(String text) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"));
        return Base64.encodeToString(cipher.doFinal(text.getBytes(UTF_8)), Base64.NO_WRAP);
    }

    public static String decrypt(String text) throws Exception {
        return decrypt(text, KEY);
    }

    public static String decrypt2(String text) throws Exception {
        return decrypt(text, KEY2);
    }

    private static String decrypt(String text, byte[] key) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
        return new String(cipher.doFinal(Base64.decode(text, Base64.NO_WRAP)), UTF_8);
    }
}
