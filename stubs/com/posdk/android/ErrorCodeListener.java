// Stand-in for the PoSdk callback interface (com.posdk.android.ErrorCodeListener): the PoSdk itself is not here.
package com.posdk.android;

public interface ErrorCodeListener {
    void onErrorCode(int code);
}
