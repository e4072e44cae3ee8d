package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;

import com.im.widget.ui.BusinessNativeLayout;
import com.melbelio.im.ad.AdStringDecoder;

/**
 * Renders a bound wrapper's ad into a BusinessNativeLayout inflated into a parent. Rendering
 * happens at most once per bind or inflate.
 */
public abstract class NativeLayoutRenderer<Wrapper extends AbstractAdRequest, AD> implements AdViewHandler<Wrapper> {

    ViewGroup parent;
    BusinessNativeLayout layout;

    Wrapper wrapper;
    AD adData;
    boolean rendered;

    /**
     * Binding the same wrapper again is a no-op and keeps its rendered state; a different wrapper
     * resets it.
     */
    @Override
    public void bindAd(Wrapper wrapper) {
        if (this.wrapper == wrapper) {
            return;
        }
        this.wrapper = wrapper;
        DebugLog.logInfo(AdStringDecoder.decode(""),
                AdStringDecoder.decode("") + wrapper.style);
        adData = (AD) wrapper.ad;
        rendered = false;
    }

    @Override
    public void show() {
        DebugLog.logInfo(AdStringDecoder.decode(""),
                AdStringDecoder.decode(""));
        // Rendering goes through MainThreadRunner with zero delay instead of running inline.
        MainThreadRunner.runDelayed(this::renderAd, 0);
    }

    /**
     * Skips when already rendered or when no ad is bound. rendered is set before inflating, so a
     * failed render is not retried until the next bind or inflate.
     */
    private void renderAd() {
        if (rendered) {
            return;
        }
        if (adData == null) {
            return;
        }
        rendered = true;

        try {
            DebugLog.logInfo(AdStringDecoder.decode(""),
                    AdStringDecoder.decode("") + wrapper.style);
            inflateContent();

            if (layout != null) {
                layout.onRender();
                layout.setLoadListener(wrapper.loadListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
            DebugLog.logInfo(AdStringDecoder.decode(""),
                    AdStringDecoder.decode("") + wrapper.style + AdStringDecoder.decode("") + e.getMessage());
        }
    }

    protected abstract void inflateContent();

    /**
     * The old layout and any BusinessNativeLayout children are released before the parent is
     * emptied. A layout id of 0 only empties the parent.
     */
    @Override
    public void inflateView(ViewGroup parent, int layoutId) {
        if (parent == null) {
            return;
        }
        this.parent = parent;

        if (layout != null) {
            layout.reset();
            layout.release();
        }
        if (parent.getChildCount() > 0) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (child instanceof BusinessNativeLayout) {
                    ((BusinessNativeLayout) child).release();
                }
            }
        }
        parent.removeAllViews();
        if (layoutId != 0) {
            layout = (BusinessNativeLayout) LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
            this.parent.addView(layout);
        }

        rendered = false;
    }

    /**
     * Subclasses must call through. Fields are nulled even if removing views throws.
     */
    @CallSuper
    @Override
    public void release() {
        DebugLog.logInfo(AdStringDecoder.decode(""), AdStringDecoder.decode(""));
        try {
            if (layout != null) {
                layout.release();

                if (parent != null && parent.indexOfChild(layout) >= 0) {
                    parent.removeView(layout);

                    if (adData instanceof View) {
                        layout.removeView((View) adData);
                        parent.removeView((View) adData);
                    }
                }
            }
        } catch (Exception e) {
            // ignore
        }
        wrapper = null;
        parent = null;
        layout = null;
        adData = null;
    }
}
