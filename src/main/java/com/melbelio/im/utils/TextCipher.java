package com.melbelio.im.utils;

/** Hidden-string decoder, not decoded here: every call returns its argument unchanged. */
public final class TextCipher {
    private TextCipher() {}

    /**
     * Returns the argument as given, so null in gives null out.
     */
    public static String decrypt(String value) {
        return value;
    }
}
