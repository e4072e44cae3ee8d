// Stand-in for the Bigo Ads SDK's obfuscated network request body type sg.bigo.ads.common.l.c53n (BaseRequest.getRequestBody).
package sg.bigo.ads.common.l;

public interface c53n {
}
