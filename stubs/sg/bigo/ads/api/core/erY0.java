// Stand-in for the Bigo Ads SDK's obfuscated ad data type sg.bigo.ads.api.core.erY0 (the creative: style type i(), image url
// uU9q91(), size H3SD6S(), video play info NWQ256Mp()) and its nested ad-info type erY0.rv55vzh (implemented by BigoAdInfo).
package sg.bigo.ads.api.core;

public interface erY0 {

    interface rv55vzh {
        String a();
    }

    int i();

    String uU9q91();

    GZ8 H3SD6S();

    String NWQ256Mp();
}
