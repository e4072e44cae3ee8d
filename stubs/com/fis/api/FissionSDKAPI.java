// Stand-in for the fission SDK's API (com.fis.api.FissionSDKAPI): the SDK is not here. It keeps the app currency (and game ids) it is given.
package com.fis.api;

public class FissionSDKAPI {
    private static final FissionSDKAPI instance = new FissionSDKAPI();

    public String currencyName;
    public float currencyRate;
    public int currencyDigits;

    public static FissionSDKAPI getInstance() {
        return instance;
    }

    public void setAppCurrency(String name, float rate, int digits) {
        currencyName = name;
        currencyRate = rate;
        currencyDigits = digits;
    }

    public int[] gameIds = new int[0];

    public void setFissionGameWithIDs(int[] ids) {
        gameIds = ids.clone();
    }
}
