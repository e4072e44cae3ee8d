package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import org.json.JSONObject;

import com.melbelio.im.analytic.AnalyticStringDecoder;

import unnamed.ErrorAction;

class StatsSender extends BaseSender {


    private static final int RETRY_INTERVAL_MS = 5000;

    StatsSender(@NonNull Context context, @NonNull AnalyticDispatcher manager) {
        super(context, manager);
    }

    void sendJson(@NonNull JSONObject json) {
        EventStore eventStore = getEventStore();
        eventStore.add(ErrorAction.PRIMARY, json);

    }

    public boolean sendPending() {
        if (!isEnabled()) {
            return false;
        }

        if (isBusy()) {
            return false;
        }

        TrackingProvider provider = getProvider();
        EventStore eventStore = getEventStore();
        int capacity = provider.getBatchCapacity();
        List<AdData> items = eventStore.peek(ErrorAction.PRIMARY, capacity);
        if (items.size() < capacity) {
            items.addAll(eventStore.peek(ErrorAction.SECONDARY, capacity - items.size()));
        }

        send(items);
        return true;
    }

    long getRetryDelay() {
        int pending = getPendingCount();
        if (pending <= 0) {
            return -1;
        }
        TrackingProvider provider = getProvider();
        int sendThreshold = provider.getSendThreshold();
        long sendInterval = provider.getSendInterval();

        if (sendThreshold < pending) {
            return RETRY_INTERVAL_MS;
        }
        long currentTime = System.currentTimeMillis();
        long lastBatchTime = WrappedAdView.getPreferences().getLong(AnalyticStringDecoder.decode(""), 0);
        if (lastBatchTime == 0) {
            WrappedAdView.getPreferences().edit().putLong(AnalyticStringDecoder.decode(""), currentTime).apply();
            lastBatchTime = currentTime;
        }
        long elapsedTime = Math.abs(currentTime - lastBatchTime);
        if (elapsedTime > sendInterval) {
            return 0;
        }
        return -1;
    }

    int getPendingCount() {
        return getEventStore().sizeOf(ErrorAction.PRIMARY);
    }

    @Override
    public void onBatchSent(@Nullable List<AdData> list) {
        super.onBatchSent(list);
        WrappedAdView.getPreferences().edit().putLong(AnalyticStringDecoder.decode(""), System.currentTimeMillis()).commit();
    }
}
