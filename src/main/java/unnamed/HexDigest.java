package unnamed;

import com.melbelio.im.analytic.StringDecoder;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class HexDigest {
    private static final char[] HEX_DIGITS =
            new char[]{
                    '0', '1', '2', '3', '4', '5', '6', '7',
                    '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
            };

    public static String hexDigest(byte[] data) {
        return digestToHex(StringDecoder.decode(""), data);
    }

    private static MessageDigest getMessageDigest(String algorithm) {
        try {
            return MessageDigest.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(StringDecoder.decode("") + algorithm + StringDecoder.decode(""), e);
        }
    }

    private static char[] digestToChars(String algorithm, byte[] data) {
        byte[] digestBytes = computeDigest(algorithm, data);
        return bytesToHex(digestBytes);
    }

    private static String digestToHex(String algorithm, byte[] data) {
        char[] hexChars = digestToChars(algorithm, data);
        return new String(hexChars);
    }

    // encodes the first 16 bytes as 32 hex characters
    private static char[] bytesToHex(byte[] bytes) {
        char[] hex = new char[32];
        for (int i = 0; i < 32; i += 2) {
            byte b = bytes[i / 2];
            hex[i] = HEX_DIGITS[(b >>> 4) & 0x0F];
            hex[i + 1] = HEX_DIGITS[b & 0x0F];
        }
        return hex;
    }

    private static byte[] computeDigest(String algorithm, byte[] data) {
        MessageDigest md = getMessageDigest(algorithm);
        return md.digest(data);
    }
}
