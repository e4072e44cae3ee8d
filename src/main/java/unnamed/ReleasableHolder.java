package unnamed;

public class ReleasableHolder extends AbstractAdRequest<InterstitialVideoAd> {

  public ReleasableHolder(InterstitialVideoAd interstitialAd) {
    super(interstitialAd);
  }

  @Override
  public void showAd() {
    ad.show();
  }

  @Override
  public void clearState() {
    if (ad != null) {
      ad.clearCache();
    }
    super.clearState();
  }
}
