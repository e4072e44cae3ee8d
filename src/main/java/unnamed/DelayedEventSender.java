package unnamed;

import android.content.Context;

import org.json.JSONObject;

/** The sender of delayed events: a short delay lets events that come close together go in one batch. */
class DelayedEventSender extends BaseSender {
    static final long SEND_DELAY_MS = 5000;

    DelayedEventSender(Context context, AnalyticDispatcher manager) {
        super(context, manager);
    }

    @Override
    void sendJson(JSONObject json) {
        // Only queues the event; sendPending later drains the URGENT queue.
        getEventStore().add(ErrorAction.URGENT, json);
    }

    @Override
    long getRetryDelay() {
        // Returns -1 when the URGENT queue is empty, otherwise 5000 ms.
        return getEventStore().sizeOf(ErrorAction.URGENT) > 0 ? SEND_DELAY_MS : -1;
    }

    @Override
    boolean sendPending() {
        return sendQueue(ErrorAction.URGENT);
    }
}
