package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import sg.bigo.ads.common.utils.n;

public final class DeviceInfo implements BigoRequestInfo {
   @NonNull
   public final sg.bigo.ads.api.T31 adConfig;
   @NonNull
   final Context context;
   @NonNull
   final AdRequestConfig2 adRequestConfig;
   @NonNull
   private final sg.bigo.ads.common.l.Nk390 deviceIdProvider;
   public int sdkType;
   long bootTime;
   int networkType;
   String appName;
   String androidId;
   String imei;
   String appPackage;
   String countryCode;
   String osVersionName;
   int screenDensity;
   String sdkVersionName;
   String model;
   long installTime;
   String brand;

   DeviceInfo(@NonNull Context context, @NonNull sg.bigo.ads.api.T31 config, @NonNull AdRequestConfig2 requestConfig, @NonNull sg.bigo.ads.common.l.Nk390 deviceIdProvider) {
      this.context = context;
      this.adConfig = config;
      this.adRequestConfig = requestConfig;
      this.deviceIdProvider = deviceIdProvider;
   }

   @Override
   public final int getSlotIndex() {
      return (int)(sg.bigo.ads.common.utils.PJ6871.T31() / 1000L);
   }

   @Override
   public final boolean isEnabled() {
      TokenInfo tm = this.adRequestConfig.getPrimaryTokenInfo();
      return tm != null ? tm.enabled : true;
   }

   @Override
   public final long getTimestamp() {
      return this.bootTime;
   }

   @Override
   public final long getDuration() {
      return n.Nk390(this.context);
   }

   @Override
   public final int getAdType() {
      return this.networkType;
   }

   @Override
   public final String getSessionKey() {
      TokenInfo tm = this.adRequestConfig.getPrimaryTokenInfo();
      return tm != null ? tm.value : "";
   }

   @Override
   public final long getStartTime() {
      return this.installTime;
   }

   @Override
   public final String getPlacementId() {
      return this.osVersionName;
   }

   @Override
   public final String getCreativeId() {
      TokenInfo tm = this.adRequestConfig.getSecondaryTokenInfo();
      return tm != null ? tm.value : "";
   }

   @Override
   public final String getAppId() {
      return this.adRequestConfig.getAppId();
   }

   @Override
   public final String getTitle() {
      return this.adConfig.Nk390();
   }

   @Override
   public final String getBody() {
      return this.imei;
   }

   @Override
   public final String getIconUrl() {
      return this.androidId;
   }

   @Override
   public final String getCountryCode() {
      return this.countryCode;
   }

   @Override
   public final int getWidth() {
      return this.screenDensity;
   }

   @Override
   public final String getLabel() {
      return this.adConfig.T31();
   }

   @Override
   public final String getSubtitle() {
      String label = "api.ads.example";
      sg.bigo.ads.common.l.Nk390 provider = this.deviceIdProvider;
      sg.bigo.ads.common.utils.vV.Nk390();
      return provider.a(label);
   }

   @Override
   public final boolean isClickable() {
      TokenInfo tokenInfo = this.adRequestConfig.getSecondaryTokenInfo();
      return tokenInfo != null ? tokenInfo.enabled : true;
   }

   @Override
   public final String getImageUrl() {
      return "android";
   }

   @Override
   public final String getCallToAction() {
      return Build.VERSION.RELEASE;
   }

   @Override
   public final String getAdvertiser() {
      LocationInfo location = this.adRequestConfig.getLocationInfo();
      return sg.bigo.ads.common.utils.erY0.Zsh(location != null ? location.advertiser : "");
   }

   @Override
   public final String getDescription() {
      return this.brand;
   }

   @Override
   public final String getLandingUrl() {
      return this.adRequestConfig.getLandingUrl();
   }

   @Override
   public final String getCategory() {
      return this.model;
   }

   @Override
   public final String getNetworkName() {
      return this.appName;
   }

   @Override
   public final String getSource() {
      return this.appPackage;
   }

   @Override
   public final String getVideoUrl() {
      return this.sdkVersionName;
   }

   @Override
   public final int getHeight() {
      return this.sdkType;
   }

   @Override
   public final String getPackageName() {
      int part = UserAgentProvider.getNetworkType(this.context);
      String result;
      switch(part) {
      case 1:
         result = "";
         break;
      case 2:
         result = "";
         break;
      case 3:
         result = "wifi";
         break;
      case 4:
         result = "";
         break;
      case 5:
         result = "";
         break;
      default:
         result = "unknown";
      }

      return result;
   }

   @Override
   public final String getVersionName() {
      return this.adRequestConfig.getVersionName();
   }

   @Override
   public final String getRegion() {
      return sg.bigo.ads.common.utils.erY0.Zsh(sg.bigo.ads.common.utils.T31.Nk390());
   }

   @Override
   public final int getPriority() {
      LocationInfo locationInfo = this.adRequestConfig.getLocationInfo();
      return locationInfo != null ? (int)(long)(locationInfo.priority * 1000000.0D) : 0;
   }

   @Override
   public final int getRank() {
      LocationInfo locationInfo = this.adRequestConfig.getLocationInfo();
      return locationInfo != null ? (int)(long)(locationInfo.rank * 1000000.0D) : 0;
   }

   @Override
   public final String getTrackingUrl() {
      String deviceId = this.adRequestConfig.getDeviceId();
      if (TextUtils.isEmpty(deviceId)) {
         deviceId = this.getBestDeviceId();
      }

      return deviceId;
   }

   @Override
   public final long getExpireTime() {
      return n.rv55vzh();
   }

   @Override
   public final String getSignature() {
      return this.adRequestConfig.getDeviceId();
   }

   @Override
   public final String getToken() {
      LocationInfo locationInfo = this.adRequestConfig.getLocationInfo();
      return locationInfo != null ? locationInfo.token : "";
   }

   @Override
   public final String getExtra() {
      String extra = sg.bigo.ads.common.utils.erY0.Zsh(AppInfo.getOrCreateId(this.context));
      return extra;
   }

   @Override
   public final String getChannel() {
      LocationInfo locationInfo = this.adRequestConfig.getLocationInfo();
      return locationInfo != null ? locationInfo.channel : "";
   }

   @Override
   public final String getVendor() {
      return "2.0.0";
   }

   @Override
   public final String getLocale() {
      return LanguageUtil.getLanguage();
   }

   @Override
   public final String getDeviceId() {
      return sg.bigo.ads.common.utils.erY0.Zsh(AppInfo.getAndroidId(this.context));
   }

   @Override
   public final long getCreateTime() {
      return n.Nk390();
   }

   // first non-empty id of: advertiser id, device id, extra id
   private String getBestDeviceId() {
      String deviceId = this.getAdvertiser();
      if (TextUtils.isEmpty(deviceId)) {
         deviceId = this.getDeviceId();
         if (TextUtils.isEmpty(deviceId)) {
            deviceId = this.getExtra();
         }
      }

      return deviceId;
   }
}
