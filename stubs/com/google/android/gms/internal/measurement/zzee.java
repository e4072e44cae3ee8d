// Stand-in for Google Play services' internal measurement client (zzee): one per process,
// created by zzg(...) and handing out its AppMeasurementSdk through zzd().
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public class zzee {
    private static zzee instance;

    private final AppMeasurementSdk sdk;

    private zzee(AppMeasurementSdk sdk) {
        this.sdk = sdk;
    }

    public static synchronized zzee zzg(Context context, String arg1, String arg2, String arg3, Bundle params) {
        if (instance == null) {
            boolean enabled = params == null || params.getBoolean("dataCollectionDefaultEnabled", true);
            instance = new zzee(new AppMeasurementSdk(enabled));
        }
        return instance;
    }

    public AppMeasurementSdk zzd() {
        return sdk;
    }
}
