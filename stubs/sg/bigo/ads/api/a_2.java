// Stand-in for the Bigo Ads SDK's obfuscated ad type sg.bigo.ads.api.a_2 (the ad a binder binds): callers only
// read the context it was made in.
package sg.bigo.ads.api;

import android.content.Context;

public class a_2<T> {
    private final Context context;

    public a_2(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
