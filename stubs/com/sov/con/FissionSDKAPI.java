// Stand-in for the fission SDK's API (com.sov.con.FissionSDKAPI): the SDK is not here. It keeps the app currency (and game ids) it is given.
package com.sov.con;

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
}
