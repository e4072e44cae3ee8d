// Stand-in for the AdColony SDK's app options (com.adcolony.sdk.AdColonyAppOptions): the screen orientation.
package com.adcolony.sdk;

public class AdColonyAppOptions {
    private int orientation;

    public AdColonyAppOptions setAppOrientation(int orientation) {
        this.orientation = orientation;
        return this;
    }
}
