// Stand-in for the Play Install Referrer details (com.android.installreferrer.api.ReferrerDetails).
package com.android.installreferrer.api;

public class ReferrerDetails {
    private final String installReferrer;
    private final long clickTimestampSeconds;
    private final long installBeginTimestampSeconds;
    private final boolean googlePlayInstant;

    ReferrerDetails(String installReferrer, long clickTimestampSeconds, long installBeginTimestampSeconds,
                    boolean googlePlayInstant) {
        this.installReferrer = installReferrer;
        this.clickTimestampSeconds = clickTimestampSeconds;
        this.installBeginTimestampSeconds = installBeginTimestampSeconds;
        this.googlePlayInstant = googlePlayInstant;
    }

    public String getInstallReferrer() {
        return installReferrer;
    }

    public long getReferrerClickTimestampSeconds() {
        return clickTimestampSeconds;
    }

    public long getInstallBeginTimestampSeconds() {
        return installBeginTimestampSeconds;
    }

    public boolean getGooglePlayInstantParam() {
        return googlePlayInstant;
    }
}
