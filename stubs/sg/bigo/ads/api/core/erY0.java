// Stand-in for the Bigo Ads SDK's obfuscated ad data type sg.bigo.ads.api.core.erY0 and its nested
// ad-info type erY0.rv55vzh (implemented by BigoAdInfo).
package sg.bigo.ads.api.core;

public interface erY0 {

    interface rv55vzh {
        String a();
    }
}
