// Stand-in for the Bigo Ads SDK's obfuscated video info type sg.bigo.ads.core.f.a.erY0: width eBX9, height eNAO52.
package sg.bigo.ads.core.f.a;

public class erY0 {
    public int eBX9;
    public int eNAO52;

    public erY0(int width, int height) {
        this.eBX9 = width;
        this.eNAO52 = height;
    }
}
