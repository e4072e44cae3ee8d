// Stand-in for the AppLovin SDK's ad object (com.applovin.sdk.AppLovinAd); callers only pass it along.
package com.applovin.sdk;

public class AppLovinAd {
}
