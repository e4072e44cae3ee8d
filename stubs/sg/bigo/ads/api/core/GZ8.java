// Stand-in for the Bigo Ads SDK's obfuscated size type sg.bigo.ads.api.core.GZ8: width Nk390, height T31.
package sg.bigo.ads.api.core;

public class GZ8 {
    public int Nk390;
    public int T31;

    public GZ8(int width, int height) {
        this.Nk390 = width;
        this.T31 = height;
    }
}
