package unnamed;

/** Hidden-string decoder; the strings are not decoded here: every call returns its argument unchanged. */
public final class StringCipher {
    private StringCipher() {}

    public static String decode(String value) {
        return value;
    }

    public static String decrypt(String value) {
        return value;
    }
}
