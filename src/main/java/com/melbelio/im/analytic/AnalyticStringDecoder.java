package com.melbelio.im.analytic;

/** Hidden-string decoder, not decoded here: every call returns its argument unchanged. */
public final class AnalyticStringDecoder {
    private AnalyticStringDecoder() {}

    /**
     * Returns the argument as given, so null in gives null out.
     */
    public static String decode(String value) {
        return value;
    }
}
