// Stand-in for the Bigo Ads SDK's obfuscated placement ("plate") type sg.bigo.ads.api.core.PJ6871.
package sg.bigo.ads.api.core;

public interface PJ6871 {
}
