package com.pangu.android;

public final class SdkInfo {
    /** The version whose code, 810, AppInfoProvider sends as sdk_version_code. */
    public static final String VERSION_NAME = "8.1.0";

    private SdkInfo() {
    }

    /**
     * Same value as VERSION_NAME, for callers that need a method.
     */
    public static String versionName() {
        return VERSION_NAME;
    }
}
