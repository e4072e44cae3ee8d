// Stand-in for the fission SDK's API (com.fis.api.FissionSDKAPI): the SDK is not here; the calls do nothing.
package com.fis.api;

public class FissionSDKAPI {
    private static final FissionSDKAPI instance = new FissionSDKAPI();

    public static FissionSDKAPI getInstance() {
        return instance;
    }

    public void setAppCurrency(String name, float rate, int digits) {
    }

    public void setFissionGameWithIDs(int[] ids) {
    }
}
