package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The request/response encryption: AES (ECB, PKCS#5 padding) with the MD5 digest of the key string as the
 * 128-bit key, the cipher text carried as Base64 without line breaks. The own ad SDK's one-argument forms use
 * its key {@link #SDK_KEY}; its servers send response data as plain Base64 ({@link #decode}) and check a request's
 * sign, HMAC-SHA256 under the same key in hex.
 */
public class CryptoUtil {
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";
    /** The own ad SDK's key. */
    public static final String SDK_KEY = "PanguAds";

    public static String encrypt(String text, String key) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, keyOf(key));
        byte[] out = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public static String decrypt(String text, String key) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, keyOf(key));
        byte[] out = cipher.doFinal(Base64.decode(text, Base64.NO_WRAP));
        return new String(out, StandardCharsets.UTF_8);
    }

    private static SecretKeySpec keyOf(String key) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(digest, "AES");
    }

    /** The own ad SDK's request encryption; null when the text cannot be encrypted. */
    public static String encrypt(String text) {
        try {
            return encrypt(text, SDK_KEY);
        } catch (Exception e) {
            return null;
        }
    }

    /** Reverses {@link #encrypt(String)}; null when the text is not such cipher text. */
    public static String decrypt(String text) {
        try {
            return decrypt(text, SDK_KEY);
        } catch (Exception e) {
            return null;
        }
    }

    /** Base64 (UTF-8 text) to text; "" for text that is not Base64. */
    public static String decode(String text) {
        try {
            return new String(Base64.decode(text, Base64.NO_WRAP), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    /** HMAC-SHA256 of the text under the SDK key, in lower-case hex. */
    public static String sign(String text) throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(SDK_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        byte[] out = mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : out) {
            hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return hex.toString();
    }
}
