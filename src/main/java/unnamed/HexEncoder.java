package unnamed;

public class HexEncoder {
    public static String toHex(byte[] array) {
        if (array == null) {
            return null;
        }

        // Null in, null out. Each byte becomes two lowercase digits, high nibble first: 0xFF gives
        // "ff", 0x0A gives "0a".
        final char[] digits = "0123456789abcdef".toCharArray();
        final char[] buffer = new char[array.length * 2];

        for (int i = 0; i < array.length; ++i) {
            int v = array[i] & 0xFF;
            buffer[i << 1] = digits[v >>> 4];
            buffer[(i << 1) + 1] = digits[v & 0xF];
        }
        return new String(buffer);
    }
}
