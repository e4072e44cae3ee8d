package com.melbelio.im.ad;

/** Hidden-string decoder, not decoded here: every call returns its argument unchanged. */
public final class AdStringDecoder {
    private AdStringDecoder() {}

    /**
     * Returns the argument as given, so null in gives null out.
     */
    public static String decode(String value) {
        return value;
    }
}
