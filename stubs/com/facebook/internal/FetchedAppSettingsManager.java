// Stand-in for the Facebook SDK's app settings manager (com.facebook.internal.FetchedAppSettingsManager).
// The settings come from Facebook's servers, which this stand-in does not reach: nothing has been fetched, so both
// queries (queryAppSettings and its obfuscated twin Nk390) answer null.
package com.facebook.internal;

public final class FetchedAppSettingsManager {
    public static FetchedAppSettings queryAppSettings(String applicationId, boolean forceRequery) {
        return null;
    }

    public static n7Iwj Nk390(String applicationId, boolean forceRequery) {
        return null;
    }
}
