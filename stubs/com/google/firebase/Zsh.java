// Stand-in for Firebase's event payload (obfuscated Zsh) telling that the data collection default changed.
package com.google.firebase;

public class Zsh {
    /** The new data collection setting. */
    public final boolean Nk390;

    public Zsh(boolean enabled) {
        this.Nk390 = enabled;
    }
}
