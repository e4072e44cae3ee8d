// Stand-in for the Bigo Ads SDK's obfuscated ad type sg.bigo.ads.api.Nk390 (used only as a type bound by LoadTimer).
package sg.bigo.ads.api;

public interface Nk390 {
}
