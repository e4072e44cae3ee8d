package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.applovin.mediation.MaxAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkSettings;
import com.melbelio.im.ad.AdStringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class MaxAdapter extends BaseAdLoader {
    protected static boolean sdkInitialized = false;
    private boolean impressionTracked = false;
    private MaxAd interstitialAd;
    private MaxAd bannerAd;
    private static List<MaxAdapter> pendingAdapters = new ArrayList<>();
    protected Runnable pendingCallback;

    private void onSdkReady() {
        onSdkInit();
    }

    private void flushPending() {
        DebugLog.logDebug(AdStringDecoder.decode(""), AdStringDecoder.decode("") + pendingAdapters);
        for (MaxAdapter a : pendingAdapters) {
            if (a != null && a.pendingCallback != null) {
                a.pendingCallback.run();
            }
        }
        pendingAdapters.clear();
    }

    private void initBigoSdk() {
        sg.bigo.ads.api.AdConfig.Builder builder = new sg.bigo.ads.api.AdConfig.Builder();
        builder.setAppId(AdNetworkConfig.getBigoAppId());
        builder.setDebug(DebugLog.isEnabled());
        sg.bigo.ads.api.AdConfig config = builder.build();
        sg.bigo.ads.BigoAdSdk.initialize(AdNetworkConfig.getApplication().getApplicationContext(), config,
                new sg.bigo.ads.BigoAdSdk.InitListener() {
            @Override
            public void onInitialized() {
                logDebug(AdStringDecoder.decode(""));
            }
        });
    }

    private void initAppLovinSdk() {
        logDebug(AdStringDecoder.decode("") + AdNetworkConfig.getActivityContext());
        Context ctx = AdNetworkConfig.getActivityContext() != null ? AdNetworkConfig.getActivityContext() : AdNetworkConfig.getApplication();
        com.pangu.android.PanguConfig.setDebug(DebugLog.isEnabled());
        AppLovinSdkSettings settings = new AppLovinSdkSettings(ctx);
        settings.setVerboseLogging(DebugLog.isEnabled());
        AppLovinSdk sdk = AppLovinSdk.getInstance(AdNetworkConfig.getSdkKey(), settings, ctx);
        sdk.setMediationProvider(AdStringDecoder.decode(""));
        sdk.setUserIdentifier(AppInfo.getOrCreateId(AdNetworkConfig.getApplication()));

        if (sdk.isInitialized()) {
            logDebug(AdStringDecoder.decode(""));
            sdkInitialized = true;
            flushPending();
        } else {
            AppLovinSdk.initializeSdk(ctx, new AppLovinSdk.SdkInitializationListener() {
                @Override
                public void onSdkInitialized(AppLovinSdkConfiguration cfg) {
                    logDebug(AdStringDecoder.decode("") + cfg);
                    sdkInitialized = true;
                    flushPending();
                }
            });
        }
    }

    protected abstract void onSdkInit();

    @Override
    protected String getCreativeType() {
        return extractCreativeType(getStyle().isBannerAd() ? bannerAd : interstitialAd);
    }

    @Override
    protected void doLoad() {
    }

    protected void reportImpression() {
        onPlayStart();
        if (impressionTracked) {
            return;
        }
        impressionTracked = true;
        String type = getCreativeType();
        if (PushManager.primaryKey.equals(type) || PushManager.secondaryKey.equals(type)) {
            if (getStyle().isRewardsVedioAd() || getStyle().isInterstitial()) {
                PushManager.getInstance().setBadge(adFormat, type);
            }
        } else {
            DebugLog.logDebug(AdStringDecoder.decode(""), AdStringDecoder.decode(""));
        }
    }

    protected String buildInfoString() {
        String info = TextUtils.isEmpty(getExtraB()) ? "" : getExtraB();
        String brand = TextUtils.isEmpty(AdNetworkConfig.getBrand()) ? "" : AdNetworkConfig.getBrand();
        return AdStringDecoder.decode("") + AdStringDecoder.decode("") + info + AdStringDecoder.decode("") +
                AdStringDecoder.decode("") + AdStringDecoder.decode("") + brand + AdStringDecoder.decode("") +
                AdStringDecoder.decode("") + AdStringDecoder.decode("") + PackageInfoUtils.getPackageInfo(getContext(), getContext().getPackageName()) +
                AdStringDecoder.decode("") + AdStringDecoder.decode("") + AdStringDecoder.decode("") +
                EventTracker.getInstance().getHost().getConfig().getValue();
    }

    @Override
    protected void buildRequest() {
        Scheduler.postDelayed(this::onSdkReady, 0);
    }

    @Override
    protected void postAfterLoad(Runnable r) {
        if (sdkInitialized) {
            r.run();
        } else {
            if (!pendingAdapters.contains(this)) {
                pendingAdapters.add(this);
            }
            pendingCallback = r;
            initBigoSdk();
            Scheduler.postDelayed(this::initAppLovinSdk, 500);
        }
    }

    protected void reportClick() {
        handleClick();
        reportRevenue();
        String type = getCreativeType();
        if (PushManager.primaryKey.equals(type) || PushManager.secondaryKey.equals(type)) {
            if (getStyle().isRewardsVedioAd() || getStyle().isInterstitial()) {
                PushManager.getInstance().resetBadge(adFormat, type);
            }
        } else {
            DebugLog.logDebug(AdStringDecoder.decode(""), AdStringDecoder.decode(""));
        }
    }

    protected String extractAdField(MaxAd ad) {
        return ad == null ? "" : (parseAdInfo(String.valueOf(ad))).get(AdStringDecoder.decode(""));
    }

    protected String extractCreativeType(MaxAd ad) {
        if (ad == null) return "";
        Map<String, String> info = parseAdInfo(String.valueOf(ad));
        String type = info.get(AdStringDecoder.decode(""));
        if (!TextUtils.isEmpty(type)) {
            type = type.trim().replaceAll(AdStringDecoder.decode(""), "");
        }
        if (TextUtils.isEmpty(type)) {
            return "";
        }
        String lower = type.toLowerCase();
        if (lower.contains(AdStringDecoder.decode(""))) type = AdStringDecoder.decode("");
        else if (lower.contains(AdStringDecoder.decode(""))) type = AdStringDecoder.decode("");
        else if (lower.contains(AdStringDecoder.decode(""))) type = AdStringDecoder.decode("");
        else if (lower.contains(AdStringDecoder.decode(""))) type = AdStringDecoder.decode("");
        else if (lower.contains(AdStringDecoder.decode(""))) type = AdStringDecoder.decode("");
        else if (lower.contains(AdStringDecoder.decode(""))) type = AdStringDecoder.decode("");
        else if (lower.contains(AdStringDecoder.decode(""))) type = AdStringDecoder.decode("");
        else if (lower.contains(AdStringDecoder.decode(""))) type = AdStringDecoder.decode("");
        else if (lower.contains(AdStringDecoder.decode(""))) type = AdStringDecoder.decode("");
        else if (lower.contains(AdStringDecoder.decode(""))) type = AdStringDecoder.decode("");
        else if (!lower.contains(AdStringDecoder.decode("")) && !lower.contains(AdStringDecoder.decode(""))) {
            if (lower.contains(AdStringDecoder.decode(""))) type = AdStringDecoder.decode("");
            else if (lower.contains(AdStringDecoder.decode(""))) type = AdStringDecoder.decode("");
            else if (lower.contains(AdStringDecoder.decode(""))) type = AdStringDecoder.decode("");
            else if (lower.contains(AdStringDecoder.decode(""))) type = AdStringDecoder.decode("");
            else if (!lower.contains(AdStringDecoder.decode("")) && !lower.contains(AdStringDecoder.decode(""))) {
                if (lower.contains(AdStringDecoder.decode(""))) type = AdStringDecoder.decode("");
            } else type = AdStringDecoder.decode("");
        } else type = AdStringDecoder.decode("");
        logDebug(AdStringDecoder.decode("") + lower + AdStringDecoder.decode("") + type);
        return type;
    }

    @Override
    protected String getExtraB() {
        return extractAdField(getStyle().isBannerAd() ? bannerAd : interstitialAd);
    }

    protected Map<String, String> parseAdInfo(String input) {
        Map<String, String> map = new HashMap<>();

        try {
            int start = input.indexOf(AdStringDecoder.decode(""));
            int end = input.indexOf(AdStringDecoder.decode(""));
            String content = input.substring(start + 1, end);
            String[] parts = content.split(AdStringDecoder.decode(""));

            for (String part : parts) {
                try {
                    String[] pair = part.split(AdStringDecoder.decode(""));
                    map.put(pair[0].trim(), pair[1].trim());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return map;
    }

    @Override
    protected String getAdRevenue() {
        MaxAd target = getStyle().isBannerAd() ? bannerAd : interstitialAd;
        return target == null ? "" : String.valueOf(target.getRevenue());
    }

    protected void reportRevenue() {
        MaxAd target = getStyle().isBannerAd() ? bannerAd : interstitialAd;
        if (target == null) return;

        AdInfoBuilder info = new AdInfoBuilder();
        info.setPrice(target.getRevenue());
        info.setToken(target.getFormat().getLabel());
        info.setName(AdStringDecoder.decode(""));
        info.setCurrency(AdStringDecoder.decode(""));
        info.setUrl(target.getNetworkName());
        RemoteConfigManager.getInstance().setEventListener(info);
    }

    @Override
    protected boolean isReady() {
        if (!DisplayConfig.SUPPORTS_JELLY_BEAN) {
            logDebug(AdStringDecoder.decode("") + Build.VERSION.SDK_INT);
            return false;
        }
        try {
            String val = AdStringDecoder.decode("");
            if (!TextUtils.isEmpty(val)) {
                Class.forName(val);
            }
            return true;
        } catch (Throwable t) {
            logDebug(AdStringDecoder.decode("") + t.getMessage());
            return false;
        }
    }

    protected void setBannerAd(MaxAd ad) {
        bannerAd = ad;
    }

    protected void setAd(MaxAd ad) {
        interstitialAd = ad;
    }
}
