// Stand-in for the Facebook SDK's entry point (com.facebook.FacebookSdk). Nothing in the app initialises the SDK,
// so the application id and context stay null; getExecutor() gives a pool of daemon threads for background work.
package com.facebook;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class FacebookSdk {
    private static volatile Executor executor;

    public static Executor getExecutor() {
        if (executor == null) {
            synchronized (FacebookSdk.class) {
                if (executor == null) {
                    executor = Executors.newCachedThreadPool(runnable -> {
                        Thread thread = new Thread(runnable, "FacebookSdk");
                        thread.setDaemon(true);
                        return thread;
                    });
                }
            }
        }
        return executor;
    }

    public static String getApplicationId() {
        return null;
    }

    public static Context getApplicationContext() {
        return null;
    }
}
