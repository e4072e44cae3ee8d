package unnamed;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

public final class PrimaryAdIdSource {

    public static TokenInfo getAdvertisingInfo(Context context, long timeoutMs) throws Exception {
        // getAdvertisingIdInfo must not run on the main thread, hence the separate thread.
        FutureTask<AdvertisingIdClient.Info> task = new FutureTask<>(() -> AdvertisingIdClient.getAdvertisingIdInfo(context));
        new Thread(task).start();
        // Waiting longer than timeoutMs throws TimeoutException to the caller.
        AdvertisingIdClient.Info info = task.get(timeoutMs, TimeUnit.MILLISECONDS);
        // Returns null when there is no info or no id.
        if (info == null || info.getId() == null) {
            return null;
        }
        return new TokenInfo(info.getId(), info.isLimitAdTrackingEnabled());
    }
}
