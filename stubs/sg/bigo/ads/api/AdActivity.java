// Stand-in for the Bigo Ads SDK's AdActivity (sg.bigo.ads.api.AdActivity): Nk390(context, page) makes the intent
// that opens the given ad page activity.
package sg.bigo.ads.api;

import android.content.Context;
import android.content.Intent;

public class AdActivity {
    public static Intent Nk390(Context context, Class<?> page) {
        return new Intent(context, page);
    }
}
