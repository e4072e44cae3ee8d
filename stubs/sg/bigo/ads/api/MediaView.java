// Stand-in for the Bigo Ads SDK's MediaView (sg.bigo.ads.api.MediaView); callers use only its obfuscated nested
// binder type MediaView.Nk390.
package sg.bigo.ads.api;

public class MediaView {
    public interface Nk390 {
    }
}
