/*
 * Converts bytes or strings to hex text and back, two characters per byte, mapping each nibble
 * through the hexChars table.
 */
package unnamed;

import android.text.TextUtils;

import com.melbelio.im.utils.StringDecoder;

public class HexUtils {
    private static final String hexChars = StringDecoder.decode("");
    public static String hexDecode(String str) {
        // Returns null or empty input unchanged; builds the string from the bytes with the
        // platform default charset.
        return TextUtils.isEmpty(str) ? str : new String(hexStringToBytes(str));
    }
    public static String hexEncode(byte[] buf) {
        if (buf == null) {
            return "";
        }
        StringBuffer result = new StringBuffer((buf.length * 2));
        int i = 0;
        while (i < buf.length) {
            appendHexByte(result, buf[i]);
            i++;
        }
        return result.toString();
    }
    private static void appendHexByte(StringBuffer buf, byte b) {
        // Masking with 15 undoes sign extension: byte -1 shifted right gives -1, and & 15 yields
        // index 15; 0x3A uses indices 3 and 10.
        buf.append(hexChars.charAt((b >> 4) & 15));
        buf.append(hexChars.charAt(b & 15));
    }
    public static byte[] hexStringToBytes(String strHex) {
        // An odd trailing character is ignored; a non-hex pair throws NumberFormatException, and
        // "ff" wraps to byte -1.
        int len = strHex.length() / 2;
        byte[] result = new byte[len];
        for (int i = 0; i < len; i++) {
            int pos = i * 2;
            result[i] = Integer.valueOf(strHex.substring(pos, pos + 2), 16).byteValue();
        }
        return result;
    }
    public static String toHex(String str) {
        return TextUtils.isEmpty(str) ? str : hexEncode(str.getBytes());
    }
}
