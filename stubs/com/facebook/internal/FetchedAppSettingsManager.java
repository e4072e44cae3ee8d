// Stand-in for the Facebook SDK's app settings manager (com.facebook.internal.FetchedAppSettingsManager): Facebook's servers
// are not reached, so nothing is fetched and queryAppSettings answers null.
package com.facebook.internal;

public final class FetchedAppSettingsManager {
    public static FetchedAppSettings queryAppSettings(String applicationId, boolean forceRequery) {
        return null;
    }
}
