package unnamed;

import com.chartboost.sdk.Chartboost;

public class ChartboostInterstitial {

    public String location;

    public ChartboostInterstitial(String location) {
        this.location = location;
    }


    public boolean show() {
        Chartboost.showInterstitial(this.location);
        return true;
    }


}
