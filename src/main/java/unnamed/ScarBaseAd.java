package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.AdInfo;

public abstract class ScarBaseAd implements ScarAd {
  protected AdUnitInfo adUnitInfo;
  protected Context context;
  protected com.unity3d.scar.adapter.common.IAdsErrorHandler errorHandler;
  protected AdRequestConfig signal;

  public void loadAd(AdLoadListener adLoadListener) {
    AdRequestConfig adSignal = this.signal;
    if (adSignal != null) {
      AdInfo adInfo = new AdInfo(adSignal.getQueryInfo(), this.adUnitInfo.getAdTypeName());
      executeLoad(adLoadListener, new AdRequest.Builder().setAdInfo(adInfo).build());
      return;
    }
    this.errorHandler.handleError(com.unity3d.scar.adapter.common.GMAAdsError.QueryNotFoundError(this.adUnitInfo));
  }

  public ScarBaseAd(Context context, AdUnitInfo adUnitInfo, AdRequestConfig adSignal, com.unity3d.scar.adapter.common.IAdsErrorHandler errorHandler) {
    this.context = context;
    this.adUnitInfo = adUnitInfo;
    this.signal = adSignal;
    this.errorHandler = errorHandler;
  }

  protected abstract void executeLoad(AdLoadListener adLoadListener, AdRequest adRequest);
}
