package unnamed;

import android.content.Context;

import org.json.JSONObject;

/** The sender of delayed events: a short delay lets events that come close together go in one batch. */
class CellTracker extends BaseSender {
    static final long SEND_DELAY_MS = 5000;

    CellTracker(Context context, AnalyticDispatcher manager) {
        super(context, manager);
    }

    @Override
    void sendJson(JSONObject json) {
        getEventStore().add2(ErrorAction.URGENT, json);
    }

    @Override
    long getRetryDelay() {
        return getEventStore().sizeOf(ErrorAction.URGENT) > 0 ? SEND_DELAY_MS : -1;
    }

    @Override
    boolean sendPending() {
        return sendQueue(ErrorAction.URGENT);
    }
}
