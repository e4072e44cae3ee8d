// Stand-in for the Unity engine's player view (com.unity3d.player.UnityPlayer): the engine is not rebuilt.
// It is a plain View that remembers the hosting Activity and counts what the Activity hands it.
package com.unity3d.player;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

public class UnityPlayer extends View {
    @SuppressLint("StaticFieldLeak")
    public static Activity currentActivity;

    private boolean paused = true;
    private boolean destroyed;

    public UnityPlayer(Activity activity) {
        super(activity);
        currentActivity = activity;
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    /**
     * This only reports the running state; Unity's player passes the event to the engine.
     */
    public boolean injectEvent(KeyEvent event) {
        return !destroyed && !paused;
    }

    public boolean injectEvent(MotionEvent event) {
        return !destroyed && !paused;
    }

    public void configurationChanged(Configuration configuration) {
    }

    public void newIntent(Intent intent) {
    }

    public void windowFocusChanged(boolean hasFocus) {
    }

    public void lowMemory() {
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void destroy() {
        destroyed = true;
        paused = true;
    }
}
