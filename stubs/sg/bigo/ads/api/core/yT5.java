// Stand-in for the Bigo Ads SDK's obfuscated ad data type sg.bigo.ads.api.core.yT5; callers only pass it along.
package sg.bigo.ads.api.core;

public interface yT5 {
}
