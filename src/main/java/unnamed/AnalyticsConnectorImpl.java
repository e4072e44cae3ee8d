package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresPermission;
import androidx.annotation.Size;
import androidx.annotation.WorkerThread;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.firebase.analytics.connector.internal.T31;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AnalyticsConnectorImpl implements AnalyticsApi {
  @VisibleForTesting
  final  AppMeasurementSdk appMeasurementSdk;

  private static volatile AnalyticsApi instance;

  AnalyticsConnectorImpl(AppMeasurementSdk appMeasurementSdk) {
    Preconditions.checkNotNull(appMeasurementSdk);
    this.appMeasurementSdk = appMeasurementSdk;
    new ConcurrentHashMap();
  }

  @WorkerThread
  @KeepForSdk
  @NonNull
  @Override
  public List<AnalyticsApi.ConditionalUserProperty> getConditionalUserProperties(
          @NonNull String origin, @NonNull @Size(max = 23,min = 1) String prefix) {
    List<AnalyticsApi.ConditionalUserProperty> conditionalUserProperties = new ArrayList<>();
    for (Bundle bundle : appMeasurementSdk.getConditionalUserProperties(origin, prefix)) {
      conditionalUserProperties.add(T31.Nk390(bundle));
    }
    return conditionalUserProperties;
  }

  @KeepForSdk
  @Override
  public void clearConditionalUserProperty(@NonNull @Size(max = 24,min = 1) String origin,
                                           @NonNull String name,
                                           @NonNull Bundle parameters) {
    if (name != null && !T31.Nk390(name, parameters)) {
      return;
    }
    appMeasurementSdk.clearConditionalUserProperty(origin, name, parameters);
  }

  @WorkerThread
  @KeepForSdk
  @Override
  public int getMaxUserProperties(@NonNull @Size(min = 1) String packageName) {
    return appMeasurementSdk.getMaxUserProperties(packageName);
  }

  @WorkerThread
  @KeepForSdk
  @NonNull
  @Override
  public Map<String, Object> getUserProperties(
      boolean all) {
    return appMeasurementSdk.getUserProperties(null, null, all);
  }

  @KeepForSdk
  @Override
  public void logEvent(@NonNull String origin, @NonNull String name, @NonNull Bundle params) {
    if (params == null) {
      params = new Bundle();
    }

    if (!T31.Nk390(origin)) {
      return;
    }

    if (!T31.Nk390(name, params)) {
      return;
    }

    if (!T31.T31(origin, name, params)) {
      return;
    }

    T31.Nk390(origin, name, params);

    appMeasurementSdk.logEvent(origin, name, params);
  }

  @NonNull
  @RequiresPermission(
      allOf = {
        "android.permission.INTERNET",
        "android.permission.ACCESS_NETWORK_STATE",
        "android.permission.WAKE_LOCK"
      })
  @KeepForSdk
  public static AnalyticsApi getInstance(
          @NonNull com.google.firebase.FirebaseApp firebaseApp,
          @NonNull Context context,
          @NonNull Dispatcher dispatcher) {
    Preconditions.checkNotNull(firebaseApp);
    Preconditions.checkNotNull(context);
    Preconditions.checkNotNull(dispatcher);
    Preconditions.checkNotNull(context.getApplicationContext());
    if (instance == null) {
      synchronized (AnalyticsConnectorImpl.class) {
        if (instance == null) {
          Bundle bundle = new Bundle(1);
          if (firebaseApp.isDefaultApp()) {
              // Forward later changes of the data collection flag to the SDK
              dispatcher.subscribe(
                          com.google.firebase.DataCollectionDefaultChange.class,
                  Runnable::run,
                  event -> {
                    boolean enabled = ((com.google.firebase.DataCollectionDefaultChange) event.getPayload()).enabled;
                    synchronized (AnalyticsConnectorImpl.class) {
                      AnalyticsConnectorImpl analyticsConnectorImpl =
                              (AnalyticsConnectorImpl) Preconditions.checkNotNull(instance);
                      analyticsConnectorImpl.appMeasurementSdk.zza(enabled);
                    }
                  });
            bundle.putBoolean("dataCollectionDefaultEnabled", firebaseApp.isDataCollectionDefaultEnabled());
          }
          instance = new AnalyticsConnectorImpl(com.google.android.gms.internal.measurement.zzee.zzg(context, null, null, null, bundle).zzd());
        }
      }
    }
    return instance;
  }


  @KeepForSdk
  @Override
  public void setConditionalUserProperty(@NonNull AnalyticsApi.ConditionalUserProperty userProperty) {
    if (!T31.T31(userProperty)) {
      return;
    }
    appMeasurementSdk.setConditionalUserProperty(T31.Nk390(userProperty));
  }
}
