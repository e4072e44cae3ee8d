// Stand-in for the Bigo Ads SDK's obfuscated SDK config type sg.bigo.ads.api.T31 (DeviceInfo reads two of its
// names: Nk390() and T31()).
package sg.bigo.ads.api;

public interface T31 {
    String Nk390();

    String T31();
}
