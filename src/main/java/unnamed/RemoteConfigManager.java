/*
 * Lazily created singleton that sets up Firebase, Firebase Analytics and a
 * RevenueThresholdTracker, and hands out a FirebaseRemoteConfig. Its values are fetched and
 * activated on demand. init(Context) must run before getFirebaseAnalytics returns non-null and
 * before setEventListener, which forwards to the tracker. Each getRemoteConfig call starts an
 * asynchronous fetch until one has succeeded. onComplete activates the fetched values on success
 * and leaves isSuccess false on failure, so the next call retries.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.melbelio.im.ad.AdStringDecoder;

public class RemoteConfigManager implements OnCompleteListener, AnalyticsProvider {
    private static volatile AnalyticsProvider mInstance = null;
    private Context context;
    RevenueThresholdTracker revenueTracker;
    FirebaseAnalytics mFirebaseAnalytics;
    FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
    boolean isSuccess = false;
    public static final String TAG = AdStringDecoder.decode("PxQACx0IOBAbHhwCDjgIBhQGDgc=");
    private void fetchRemoteConfig() {
        // Once a fetch has succeeded, later calls reuse the activated values without fetching
        // again.
        if (isSuccess) return;

        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .build();

        remoteConfig.setConfigSettingsAsync(configSettings);
        // Completion arrives in onComplete, which this object implements.
        remoteConfig.fetch().addOnCompleteListener(this);
    }

    public static AnalyticsProvider getInstance() {
        if (mInstance == null) {
            synchronized (RemoteConfigManager.class) {
                if (mInstance == null) {
                    mInstance = new RemoteConfigManager();
                }
            }
        }
        return mInstance;
    }

    @Override
    public void init(Context con) {
        context = con;
        FirebaseApp.initializeApp(context);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        revenueTracker = new RevenueThresholdTracker(context);
    }

    @Override
    public FirebaseAnalytics getFirebaseAnalytics() {
        return mFirebaseAnalytics;
    }

    @Override
    public void onComplete(@NonNull Task task) {
        if (task.isSuccessful()) {
            DebugLog.logDebug(TAG, AdStringDecoder.decode("DRwbDRcAGBBJGhAMBAEMSBYOBRMAD1UHDgEKAFUSHhYKDQYS"));
            remoteConfig.activate();
            isSuccess = true;
        } else {
            DebugLog.logError(TAG, AdStringDecoder.decode("DRwbDRcAGBBJGhAMBAEMSBYOBRMAD1UHDgEKAFUHChwFUg==") + (task.getException()).getMessage());
            isSuccess = false;
        }
    }

    @Override
    public FirebaseRemoteConfig getRemoteConfig() {
        // Returns at once; values from this fetch show up only after onComplete activates them.
        fetchRemoteConfig();
        return remoteConfig;
    }

    @Override
    public void setEventListener(AdInfoBuilder ev) {
        revenueTracker.trackRevenue(ev);
    }

}
