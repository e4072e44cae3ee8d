package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.gjV6onV;
import com.google.firebase.remoteconfig.EeU;
import com.google.firebase.remoteconfig.e2;
import com.melbelio.im.ad.AdStringDecoder;

public class RemoteConfigManager implements OnCompleteListener, AnalyticsProvider {
    private static volatile AnalyticsProvider mInstance = null;
    private Context context;
    RevenueThresholdTracker revenueTracker;
    FirebaseAnalytics mFirebaseAnalytics;
    EeU remoteConfig = EeU.c53n();
    boolean isSuccess = false;
    public static final String TAG = AdStringDecoder.decode("PxQACx0IOBAbHhwCDjgIBhQGDgc=");
    private void fetchRemoteConfig() {
        if (isSuccess) return;

        e2 configSettings = new e2.T31()
                .Nk390();

        remoteConfig.T31(configSettings);
        remoteConfig.T31().addOnCompleteListener(this);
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
        gjV6onV.T31(context);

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
            remoteConfig.rv55vzh();
            isSuccess = true;
        } else {
            DebugLog.logError(TAG, AdStringDecoder.decode("DRwbDRcAGBBJGhAMBAEMSBYOBRMAD1UHDgEKAFUHChwFUg==") + (task.getException()).getMessage());
            isSuccess = false;
        }
    }

    @Override
    public EeU getRemoteConfig() {
        fetchRemoteConfig();
        return remoteConfig;
    }

    @Override
    public void setEventListener(AdInfoBuilder ev) {
        revenueTracker.trackRevenue(ev);
    }

}
