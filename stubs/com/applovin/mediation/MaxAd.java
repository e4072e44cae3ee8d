// Stand-in for a loaded AppLovin MAX ad (com.applovin.mediation.MaxAd): its format, revenue and network.
package com.applovin.mediation;

public interface MaxAd {
    MaxAdFormat getFormat();

    double getRevenue();

    String getNetworkName();
}
