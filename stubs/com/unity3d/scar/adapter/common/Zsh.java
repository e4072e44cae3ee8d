// Stand-in for Unity SCAR adapter's rewarded ad listener wrapper (obfuscated Zsh),
// supplied by the Unity Ads side; its callers only pass it along so far.
package com.unity3d.scar.adapter.common;

public interface Zsh {
}
