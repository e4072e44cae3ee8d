// Stand-in for the Mintegral SDK's constants class (com.mbridge.msdk.MBridgeConstans): the properties key for a placement id.
package com.mbridge.msdk;

public class MBridgeConstans {
    public static final String PLACEMENT_ID = "placement_id";
}
