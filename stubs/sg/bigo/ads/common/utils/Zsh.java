// Stand-in for the Bigo Ads SDK's obfuscated string utility sg.bigo.ads.common.utils.Zsh.
package sg.bigo.ads.common.utils;

public final class Zsh {

    private Zsh() {
    }

    // Returns the string, or "" for null, so callers always get a non-null value.
    public static String Nk390(String s) {
        return s == null ? "" : s;
    }
}
