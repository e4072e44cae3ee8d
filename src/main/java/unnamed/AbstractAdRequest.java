package unnamed;

import android.view.ViewGroup;

import com.im.fox.ad.style.Style;
import com.melbelio.im.ad.AdStringDecoder;

public abstract class AbstractAdRequest<AD> {
    public Object tag = null;
    public String placementId;
    public Style style;
    public AD ad;
    public AdSession loadListener;
    public AdViewHandler adHandler;

    public AbstractAdRequest(AD ad) {
        this.ad = ad;
    }

    public final AbstractAdRequest<AD> withPlacementId(String placementId) {
        this.placementId = placementId;
        return this;
    }

    public Object getTag() {
        return tag;
    }

    public String getPlacementId() {
        return placementId;
    }

    private void showNow() {
        if (adHandler != null) {
            adHandler.bindAd(this);
            adHandler.show();
        } else {
            try {
                showAd();
            } catch (Exception e) {
                DebugLog.logError(AdStringDecoder.decode(""), AdStringDecoder.decode("") + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    public final void show() {
        MainThreadRunner.runOnMainThread(this::showNow);
    }

    public boolean canShowAd() {
        return true;
    }

    public void showAd() {

    }

    private void renderTo(ViewGroup view, int position) {
        if (adHandler != null) adHandler.inflateView(view, position);
    }

    private void doDestroy() {
        dispose();
    }

    public final boolean isAdNull() {
        return ad == null;
    }


    protected void clearState() {
        DebugLog.logInfo(AdStringDecoder.decode(""), AdStringDecoder.decode(""));
        adHandler = null;
        ad = null;
    }

    public final AbstractAdRequest<AD> withStyle(Style style) {
        this.style = style;
        return this;
    }

    public void disposeOnMainThread() {
        MainThreadRunner.runOnMainThread(this::doDestroy);
    }

    public final void setLoadListener(AdSession l) {
        loadListener = l;
    }

    public void showInto(ViewGroup contentView, int index) {
        if (adHandler == null) return;
        AbstractAdRequest self = this;
        MainThreadRunner.runOnMainThread(() -> self.renderTo(contentView, index));
    }

    public final void dispose() {
        if (adHandler != null) adHandler.release();
        clearState();
    }
}
