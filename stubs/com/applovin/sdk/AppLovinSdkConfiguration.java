// Stand-in for the configuration the AppLovin SDK hands over once started (com.applovin.sdk.AppLovinSdkConfiguration).
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
