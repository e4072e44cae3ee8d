package unnamed;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAd;

public class TtAdHolder extends AbstractAdRequest<TTAd> {
    private final Activity activity;

    public TtAdHolder(TTAd ad, Activity activity) {
        super(ad);
        this.activity = activity;
    }

    @Override
    public void showAd() {
        ad.show(activity);
    }
}
