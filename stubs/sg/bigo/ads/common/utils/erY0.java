// Stand-in for the Bigo Ads SDK's obfuscated string utility sg.bigo.ads.common.utils.erY0.
package sg.bigo.ads.common.utils;

public final class erY0 {

    private erY0() {
    }

    // True when the string is null or has no characters.
    public static boolean T31(String s) {
        return s == null || s.length() == 0;
    }

    // The string, or "" for null.
    public static String Zsh(String s) {
        return s == null ? "" : s;
    }
}
