package com.applovin.impl.sdk;

/** Hidden-string decoder, not decoded here: every call returns its argument unchanged. */
public final class EIe {
    private EIe() {}

    /**
     * Returns the argument as given, so null in gives null out.
     */
    public static String EIe(String value) {
        return value;
    }
}
