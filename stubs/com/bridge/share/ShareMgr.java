// Stand-in for the share SDK's manager (com.bridge.share.ShareMgr): the SDK is not here. It keeps what the app hands it
// (activity, switch, thresholds, listeners) and the share entries it was asked to open.
package com.bridge.share;

import android.app.Activity;

import com.bridge.share.interf.IShareCallback;

import java.util.ArrayList;
import java.util.List;

public class ShareMgr {
    public static ShareMgr sInstance = new ShareMgr();

    public Activity activity;
    public boolean shareAppSwitch;
    public boolean gameInitialized;
    public int checkCount;
    public int mainGame;
    public double baseThreshold;
    public double withdrawThreshold;
    public final List<IShareCallback> listeners = new ArrayList<>();
    public final List<Integer> entered = new ArrayList<>();

    public void OnActivityCreate(Activity activity) {
        this.activity = activity;
    }

    public void OnActivityDestroy() {
        activity = null;
    }

    public void OnGameInit() {
        gameInitialized = true;
    }

    public void CheckShare() {
        checkCount++;
    }

    public void EnterShare(int position) {
        entered.add(position);
    }

    public void SetShareAppSwitch(boolean on) {
        shareAppSwitch = on;
    }

    public void setMainGameAndBaseWithdrawThreshold(int mainGame, double baseThreshold, double withdrawThreshold) {
        this.mainGame = mainGame;
        this.baseThreshold = baseThreshold;
        this.withdrawThreshold = withdrawThreshold;
    }

    public void AddFissionAppListener(IShareCallback callback) {
        listeners.add(callback);
    }
}
