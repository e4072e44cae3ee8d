package unnamed;

import android.content.Context;

import org.json.JSONObject;

/** The sender of realtime events (AnalyticDispatcher's PRIORITY mode): whatever waits is sent at once. */
class RealtimeSender extends BaseSender {

    /**
     * Uses the ErrorAction.REALTIME queue of the shared event store.
     */
    RealtimeSender(Context context, AnalyticDispatcher manager) {
        super(context, manager);
    }

    @Override
    void sendJson(JSONObject json) {
        // Only stores the event; the actual send happens later, in sendPending.
        getEventStore().add(ErrorAction.REALTIME, json);
    }

    @Override
    long getRetryDelay() {
        // Retry at once (0) while realtime events wait; -1 when that queue is empty.
        return getEventStore().sizeOf(ErrorAction.REALTIME) > 0 ? 0 : -1;
    }

    @Override
    boolean sendPending() {
        return sendQueue(ErrorAction.REALTIME);
    }
}
