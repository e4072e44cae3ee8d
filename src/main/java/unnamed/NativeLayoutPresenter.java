/*
 * Holds a BusinessNativeLayout and a mode starting at 1; its two methods read the display height
 * or the mode into local variables without returning anything.
 */
package unnamed;

import com.im.widget.ui.BusinessNativeLayout;
import com.melbelio.im.ad.AdStringDecoder;

public class NativeLayoutPresenter {
    static{ AdStringDecoder.decode("JRQdAQMEKhElCQwOHgE5GhoZEg=="); }
    
    BusinessNativeLayout layout;
    
    public int mode = 1;
    
    public NativeLayoutPresenter(BusinessNativeLayout layout) {
        this.layout = layout;
    }

    public void computeThirdHeight() {
        int height = layout.getResources().getDisplayMetrics().heightPixels;
        int h1 = height / 3;
    }
    
    public void getMode() {
        int TB_Image_View=mode;
    }
}
