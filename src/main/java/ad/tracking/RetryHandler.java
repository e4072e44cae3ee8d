/*
 * Retries a zone's config request when it receives message 0 carrying a zone id, up to a shared
 * limit.
 */
package ad.tracking;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

public class RetryHandler extends Handler {
    public final SspConfigManager manager;

    public RetryHandler(SspConfigManager configManager, Looper looper) {
        super(looper);
        manager = configManager;
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        if (msg.what == 0) {
            String zoneId = (String) msg.obj;
            // retryCount lives on the manager and is not reset here, so at most two retries run in
            // all; failures are swallowed.
            if (manager.retryCount < 2) {
                manager.retryCount++;
                try {
                    manager.requestZoneConfig(zoneId, null, true);
                } catch (Exception ex) {
                }
            }
        }
    }
}
