// Stand-in for an obfuscated Facebook SDK class (com.facebook.z57pYB); callers use Zsh() as the application id.
package com.facebook;

public final class z57pYB {
    public static String Zsh() {
        return FacebookSdk.getApplicationId();
    }
}
