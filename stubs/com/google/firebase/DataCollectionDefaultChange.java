// Stand-in for Firebase's event payload (com.google.firebase.DataCollectionDefaultChange) telling that the data
// collection default changed.
package com.google.firebase;

public class DataCollectionDefaultChange {
    /** The new data collection setting. */
    public final boolean enabled;

    public DataCollectionDefaultChange(boolean enabled) {
        this.enabled = enabled;
    }
}
