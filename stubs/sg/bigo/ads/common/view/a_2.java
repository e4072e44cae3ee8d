// Stand-in for the Bigo Ads SDK's obfuscated image view sg.bigo.ads.common.view.a_2: an ImageView whose image
// loader (field T31, the app's copy of Bigo's ImageLoader) loads the URI set as a string.
package sg.bigo.ads.common.view;

import android.content.Context;
import android.widget.ImageView;

import unnamed.ImageLoader;

public class a_2 extends ImageView {
    public final ImageLoader T31;

    public a_2(Context context) {
        super(context);
        T31 = new ImageLoader(this);
    }

    public void setImageURI(String uri) {
        T31.load(uri);
    }
}
