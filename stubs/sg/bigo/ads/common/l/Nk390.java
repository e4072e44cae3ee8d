// Stand-in for the Bigo Ads SDK's obfuscated device-id provider sg.bigo.ads.common.l.Nk390: a(domain) gives the
// id kept for that domain.
package sg.bigo.ads.common.l;

public interface Nk390 {
    String a(String domain);
}
