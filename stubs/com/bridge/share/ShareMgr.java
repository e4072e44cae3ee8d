// Stand-in for the share SDK's manager (com.bridge.share.ShareMgr): the SDK is not here. It keeps the activity the
// app hands it; the other calls do nothing.
package com.bridge.share;

import android.app.Activity;

import com.bridge.share.interf.IShareCallback;

public class ShareMgr {
    public static ShareMgr sInstance = new ShareMgr();

    public Activity activity;

    public void OnActivityCreate(Activity activity) {
        this.activity = activity;
    }

    public void OnActivityDestroy() {
        activity = null;
    }

    public void OnGameInit() {
    }

    public void CheckShare() {
    }

    public void EnterShare(int position) {
    }

    public void SetShareAppSwitch(boolean on) {
    }

    public void setMainGameAndBaseWithdrawThreshold(int mainGame, double baseThreshold, double withdrawThreshold) {
    }

    public void AddFissionAppListener(IShareCallback callback) {
    }
}
