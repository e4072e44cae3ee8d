package unnamed;

import java.nio.charset.StandardCharsets;

public final class StringUtil {
    private StringUtil() {}

    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /** A name that is safe as a file name: the MD5 hex of the value. */
    public static String encode(String value) {
        return Md5Utils.md5Hex(value.getBytes(StandardCharsets.UTF_8));
    }

    public static String toJsonString(Object json) {
        return json == null ? "" : json.toString();
    }
}
