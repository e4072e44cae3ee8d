// Stand-in for the fission SDK's API (com.sov.con.FissionSDKAPI): the SDK is not here; the calls do nothing.
package com.sov.con;

public class FissionSDKAPI {
    private static final FissionSDKAPI instance = new FissionSDKAPI();

    public static FissionSDKAPI getInstance() {
        return instance;
    }

    public void setAppCurrency(String name, float rate, int digits) {
    }
}
