package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import java.util.concurrent.TimeUnit;

public final class AdIdProvider {

    @NonNull
    @WorkerThread
    public static TokenInfo getAdvertisingId(@NonNull Context context) {
        TokenInfo adInfo = null;
        long timeoutMs = TimeUnit.SECONDS.toMillis(15);

        try {
            adInfo = PrimaryAdIdSource.getAdvertisingInfo(context, timeoutMs);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        if(adInfo == null) {
            adInfo = FallbackAdIdSource.getAdvertisingInfo(context, timeoutMs);
        }

        if(adInfo == null) {
            adInfo = new TokenInfo("", true);
        }

        return adInfo;
    }

}
