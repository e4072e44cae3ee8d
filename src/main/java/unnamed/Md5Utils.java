package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Md5Utils {
    public static String md5Hex(byte[] data) {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("Could not find MessageDigest with algorithm \"" + "MD5" + "\"", e);
        }
        byte[] bytes = digest.digest(data);
        char[] hex = new char[32];
        for (int i = 0; i < 32; i += 2) {
            byte b = bytes[i / 2];
            hex[i] = hexDigits[(b >>> 4) & 0x0F];
            hex[i + 1] = hexDigits[b & 0x0F];
        }
        return new String(hex);
    }

    public static final char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
}
