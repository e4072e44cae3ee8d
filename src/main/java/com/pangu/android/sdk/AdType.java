package com.pangu.android.sdk;

/**
 * The ad format of a zone, as an int code that the SSP's zone config and the ad objects share:
 * a zone loads only for an ad object of the same code.
 */
public enum AdType {
    /** No format known: the zone has no SSP config yet. */
    PlacementId(0),
    /** Interstitial (PanguAdLoader). */
    DEFAULT(1),
    VIDEO(2),
    /** Rewarded video (PanguAdAdapter). */
    REWARDED(3);

    private final int value;

    AdType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public int getCode() {
        return value;
    }

    /** The format of the code, or PlacementId for a code of none. */
    public static AdType fromValue(int value) {
        for (AdType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return PlacementId;
    }
}
