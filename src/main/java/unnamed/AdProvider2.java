package unnamed;

import androidx.annotation.NonNull;

public interface AdProvider2 {

    @NonNull
    AdRequest4 createRequest(String sessionId);

    long getTimeout();

    @NonNull
    sg.bigo.ads.api.core.PJ6871 getBidder();

    @NonNull
    IntFilter getSettings();

    String getToken();

    @NonNull
    AdMetadata getStatus();

    String getPlacementId();

    String getAppId();

    boolean isTestMode();

    String getSlotId();
}
