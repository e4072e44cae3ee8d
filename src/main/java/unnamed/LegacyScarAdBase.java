package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.AdInfo;
import com.unity3d.scar.adapter.common.GMAAdsError;
import com.unity3d.scar.adapter.common.IAdsErrorHandler;

/**
 * 封装通用加载方法，子类需继承LegacyScarAdBase并实现doLoadAd()方法。
 */
public abstract class LegacyScarAdBase implements ScarAd {

  /** The Context to load the ad. */
  protected Context context;

  /** The configuration to load the ad. */
  protected AdUnitInfo adConfig;

  /** Provides the QueryInfo for the ad request. */
  protected QueryToken adInfoProvider;

  /** The adapter error handler. */
  protected IAdsErrorHandler errorHandler;

  /**
   * Constructor for LegacyScarAdBase.
   *
   * @param context is used to load the ad.
   * @param adConfig describes the ad to load.
   * @param adInfoProvider is used to provide the QueryInfo for the ad.
   * @param errorHandler receives the error when no QueryInfo is available.
   */
  public LegacyScarAdBase(
      Context context,
      AdUnitInfo adConfig,
      QueryToken adInfoProvider,
      IAdsErrorHandler errorHandler) {
    // Stored as given. errorHandler must be non-null whenever adInfoProvider is null.
    this.context = context;
    this.adConfig = adConfig;
    this.adInfoProvider = adInfoProvider;
    this.errorHandler = errorHandler;
  }

  /**
   * Builds the ad request and passes it to {@link #doLoadAd}.
   *
   * @param loadAdListener is an implementation of {@link AdLoadListener} to propagate the load
   *     events of the ad.
   */
  public void loadAd(AdLoadListener loadAdListener) {
    // With no query-info provider no request can be built, so the error handler gets a
    // QueryNotFoundError for this unit instead.
    if (adInfoProvider != null) {
      // The request carries the query info plus the ad type name from the unit config.
      AdInfo adInfo =
          new AdInfo(adInfoProvider.getQueryInfo(), adConfig.getAdTypeName());
      AdRequest adRequest = new AdRequest.Builder().setAdInfo(adInfo).build();
      doLoadAd(loadAdListener, adRequest);
    } else {
      errorHandler.handleError(
              GMAAdsError.QueryNotFoundError(adConfig));
    }
  }

  /**
   * Called from loadAd once the request is built; the subclass loads it and reports through
   * loadAdListener.
   */
  protected abstract void doLoadAd(AdLoadListener loadAdListener, AdRequest adRequest);
}
