// Stand-in for the Bigo Ads SDK's obfuscated click-info type sg.bigo.ads.api.core.c53n (AdInteractionListener.onClick).
package sg.bigo.ads.api.core;

public interface c53n {
}
