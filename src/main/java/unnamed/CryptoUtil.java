package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** AES (ECB, PKCS#5) under the key's MD5, carried as Base64; the one-argument forms use the own ad SDK's key. */
public class CryptoUtil {
    /**
     * ECB has no IV, so the same text and key always give the same ciphertext.
     */
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";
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
        // MD5 yields 16 bytes, so the key is always AES-128 whatever the key string's length.
        byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(digest, "AES");
    }

    /**
     * Returns null on any failure instead of throwing; the same holds for decrypt below.
     */
    public static String encrypt(String text) {
        try {
            return encrypt(text, SDK_KEY);
        } catch (Exception e) {
            return null;
        }
    }

    public static String decrypt(String text) {
        try {
            return decrypt(text, SDK_KEY);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Base64 to UTF-8 only, with no decryption. Invalid Base64 gives the empty string.
     */
    public static String decode(String text) {
        try {
            return new String(Base64.decode(text, Base64.NO_WRAP), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    /**
     * Returns lowercase hex of the HMAC-SHA256: 32 bytes at two digits each, always 64 characters.
     */
    public static String sign(String text) throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(SDK_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        byte[] out = mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : out) {
            // Masking with 0xF drops sign extension, so byte -1 gives "ff".
            hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return hex.toString();
    }
}
