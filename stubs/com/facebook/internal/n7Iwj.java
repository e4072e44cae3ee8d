// Stand-in for the Facebook SDK's fetched app settings under its obfuscated name (com.facebook.internal.n7Iwj);
// e2() gives the restrictive data setting JSON it holds.
package com.facebook.internal;

public class n7Iwj {
    private final String restrictiveDataSetting;

    public n7Iwj(String restrictiveDataSetting) {
        this.restrictiveDataSetting = restrictiveDataSetting;
    }

    public String e2() {
        return restrictiveDataSetting;
    }
}
