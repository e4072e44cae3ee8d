package com.im.widget.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/** An empty activity for a network that needs one when the app has none; it is handed to the waiting callback. */
public class RequestActivity extends Activity {

    public interface Callback {
        void onReady(Activity activity);

        void onFailed();
    }

    /**
     * Only one caller can wait. A second start before onCreate replaces the first, which then gets
     * no call.
     */
    private static Callback pending;

    public static void start(Context context, Activity activity, Callback callback) {
        if (activity != null) {
            callback.onReady(activity);
        } else {
            start(context, callback);
        }
    }

    public static void start(Context context, Callback callback) {
        synchronized (RequestActivity.class) {
            pending = callback;
        }
        try {
            Intent intent = new Intent(context, RequestActivity.class);
            // Needed to start an activity from a context that is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            Callback failed = take();
            if (failed != null) {
                failed.onFailed();
            }
        }
    }

    /**
     * Clears the slot so each callback gets at most one call.
     */
    private static synchronized Callback take() {
        Callback callback = pending;
        pending = null;
        return callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity finds nothing pending and calls no one.
        Callback callback = take();
        if (callback != null) {
            callback.onReady(this);
        }
    }
}
