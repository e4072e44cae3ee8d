// Stand-in for the Bigo Ads SDK's obfuscated display-ad type sg.bigo.ads.api.core.tlrQvS (implemented by
// BaseDisplayAd) and its nested display (T31) and display-info (Nk390) types.
package sg.bigo.ads.api.core;

public interface tlrQvS {
    interface T31 {
    }

    interface Nk390 {
    }

    void J();

    boolean K();

    T31 Nk390();

    Nk390 T31();

    boolean c53n();

    void rv55vzh();

    boolean z57pYB();
}
