// Stand-in for the Bigo Ads SDK's landing page activity (sg.bigo.ads.core.landing.WebViewActivityImpl): an empty
// activity (the page would show the "url" extra).
package sg.bigo.ads.core.landing;

import android.app.Activity;

public class WebViewActivityImpl extends Activity {
}
