package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.safedk.android.utils.Logger;

import sg.bigo.ads.R;
import sg.bigo.ads.api.AdActivity;
import sg.bigo.ads.api.a_2;
import sg.bigo.ads.core.landing.WebViewActivityImpl;

public final class NativeIconBinder extends BaseBinder {
    public NativeIconBinder(@NonNull a_2<?> ad) {
        super(ad);
    }

    public final void bindAdContent(sg.bigo.ads.api.core.rv55vzh nativeAd) {
        if (nativeAd != null) {
            this.view.removeAllViews();
            sg.bigo.ads.api.core.rv55vzh.z57pYB adInfo = nativeAd.m();
            sg.bigo.ads.common.view.a_2 iconView = new sg.bigo.ads.common.view.a_2(this.view.getContext());
            String linkUrl = "";
            String imageUrl = adInfo != null ? adInfo.a() : linkUrl;
            if (adInfo != null) {
                linkUrl = adInfo.b();
            }
            if (TextUtils.isEmpty(linkUrl)) {
                return;
            }
            final String clickUrl = linkUrl;
            iconView.setOnClickListener(new View.OnClickListener() {
                // Logs the call and ignores a null intent before starting the activity
                public static void startActivityLogged(Context context, Intent intent) {
                    Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
                    if (intent == null) {
                        return;
                    }
                    context.startActivity(intent);
                }

                @Override
                public final void onClick(View view) {
                    Context context = NativeIconBinder.this.view.getContext();
                    Intent intent = AdActivity.Nk390(context, WebViewActivityImpl.class);
                    intent.putExtra("url", clickUrl);
                    startActivityLogged(context, intent);
                }
            });
            iconView.setImageURI("res://" + R.drawable.bigo_ad_ic_ads);
            if (!TextUtils.isEmpty(imageUrl)) {
                iconView.setImageURI(imageUrl);
            }
            iconView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            attachView(iconView);
        }
    }
}
