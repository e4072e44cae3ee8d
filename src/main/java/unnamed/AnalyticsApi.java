package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;
import androidx.annotation.WorkerThread;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.List;
import java.util.Map;

public interface AnalyticsApi {
    @KeepForSdk
    public static class ConditionalUserProperty {
        @KeepForSdk
        public boolean active;
        @KeepForSdk
        public long creationTimestamp;
        @Nullable
        @KeepForSdk
        public String expiredEventName;
        @Nullable
        @KeepForSdk
        public Bundle expiredEventParams;
        @KeepForSdk
        @NonNull
        public String name;
        @KeepForSdk
        @NonNull
        public String origin;
        @KeepForSdk
        public long timeToLive;
        @Nullable
        @KeepForSdk
        public String timedOutEventName;
        @Nullable
        @KeepForSdk
        public Bundle timedOutEventParams;
        @KeepForSdk
        public long timestamp;
        @KeepForSdk
        public long triggerTimeout;
        @Nullable
        @KeepForSdk
        public String triggerEventName;
        @Nullable
        @KeepForSdk
        public Bundle triggerEventParams;
        @Nullable
        @KeepForSdk
        public String triggerEventOrigin;
        @Nullable
        @KeepForSdk
        public Object value;
    }

    @KeepForSdk
    void clearConditionalUserProperty(@NonNull @Size(max = 24, min = 1) String name, @Nullable String eventName, @Nullable Bundle params);

    @WorkerThread
    @NonNull
    @KeepForSdk
    List<ConditionalUserProperty> getConditionalUserProperties(@NonNull String origin, @Nullable @Size(max = 23, min = 1) String namePrefix);

    @WorkerThread
    @KeepForSdk
    int getMaxUserProperties(@NonNull @Size(min = 1) String origin);

    @WorkerThread
    @NonNull
    @KeepForSdk
    Map<String, Object> getUserProperties(boolean includeInternal);

    @KeepForSdk
    void logEvent(@NonNull String origin, @NonNull String name, @Nullable Bundle params);

    @KeepForSdk
    void setConditionalUserProperty(@NonNull ConditionalUserProperty conditionalUserProperty);
}
