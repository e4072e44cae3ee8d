package com.pangu.android.sdk;

/** A zone's format code, shared by the SSP's zone config and the ad objects: a zone loads only for its code. */
public enum AdType {
    /** No format known: the zone has no SSP config yet. */
    PlacementId(0),
    /** Interstitial (PanguAdLoader). */
    DEFAULT(1),
    VIDEO(2),
    REWARDED(3);

    private final int value;

    AdType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Same number as getValue.
     */
    public int getCode() {
        return value;
    }

    /**
     * Unknown codes map to PlacementId, never null.
     */
    public static AdType fromValue(int value) {
        for (AdType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return PlacementId;
    }
}
