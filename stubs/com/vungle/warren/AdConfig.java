// Stand-in for the Vungle SDK's ad config (com.vungle.warren.AdConfig); callers pass a default one.
package com.vungle.warren;

public class AdConfig {
}
