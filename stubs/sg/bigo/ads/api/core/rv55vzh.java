// Stand-in for the Bigo Ads SDK's obfuscated native ad type sg.bigo.ads.api.core.rv55vzh: m() gives its
// ad-choices info (z57pYB: icon url a(), click url b()).
package sg.bigo.ads.api.core;

public interface rv55vzh {
    interface z57pYB {
        String a();

        String b();
    }

    z57pYB m();
}
