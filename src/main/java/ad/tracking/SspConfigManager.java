package ad.tracking;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;

import com.pangu.android.PanguConfig;
import com.pangu.android.SdkInfo;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.ad.core.AdTrackerProvider;
import app.net.http.ApiResponse;
import app.net.http.HttpMethod;
import app.net.http.HttpRequest;
import app.net.http.ResponseCode;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdResultCode;
import unnamed.BidResponse;
import unnamed.ErrorCode;
import unnamed.ErrorInfoImpl;
import unnamed.NetworkTask;
import unnamed.ZoneRequestTask;
import unnamed.ZoneResponseParser;

/** Zone configs from the SSP; a failed fetch is retried by RetryHandler after RETRY_DELAY_MILLIS, at most twice. */
public class SspConfigManager {
    public static final String PATH = "/ssp/zone";
    public static final long RETRY_DELAY_MILLIS = 5_000L;

    public final Map<String, BidResponse> zoneConfigs = new ConcurrentHashMap<>();
    /**
     * Reset to 0 on every successful answer.
     */
    public volatile int retryCount;
    /**
     * Retries are handled on the main thread.
     */
    public final RetryHandler handler = new RetryHandler(this, Looper.getMainLooper());

    public BidResponse getZoneConfig(String zoneId) {
        return zoneConfigs.get(zoneId);
    }

    /**
     * Memory gets only non-empty configs, but the parsed config is returned even when empty; null
     * if nothing is saved.
     */
    public BidResponse loadZoneConfigFromDisk(String zoneId) {
        String text = prefs().getString(zoneId, null);
        BidResponse zone = text == null ? null : BidResponse.fromJson(text, true);
        if (!BidResponse.isEmpty(zone)) {
            zoneConfigs.put(zoneId, zone);
        }
        return zone;
    }

    public void requestZoneConfig(final String zoneId, final ZoneRequestTask.ConfigLoadTask loadTask,
            final boolean isRetry) {
        Context context = AdTrackerProvider.getInstance().context;
        JSONObject params = new JSONObject();
        try {
            params.put("app_id", AdTrackerProvider.getInstance().getConfig().getAppId());
            params.put("bundle", context.getPackageName());
            params.put("sdk_version", SdkInfo.versionName());
            // One zone per request, though the field is a list.
            params.put("zone_ids", new JSONArray().put(zoneId));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PanguLogger.networkLog.debug(String.format("request ssp config for zone[%s], retry:%s", zoneId, isRetry));
        String url = PanguConfig.getServerUrl(context) + PATH;
        new NetworkTask(new HttpRequest(url, HttpMethod.POST, params, new HttpRequest.Callback() {
            @Override
            public void onFailure(IOException e) {
                failed(zoneId, loadTask, new ErrorInfoImpl(-1, String.valueOf(e)));
            }

            @Override
            public void onResponse(Response response) {
                String body = "";
                try (ResponseBody responseBody = response.body()) {
                    body = responseBody == null ? "" : responseBody.string();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                ApiResponse<List<BidResponse>> answer = new ApiResponse<>(body);
                new ZoneResponseParser(answer).parse();
                // A non-success code or missing data counts as failure and schedules a retry.
                if (answer.code != ResponseCode.SUCCESS.code || answer.data == null) {
                    failed(zoneId, loadTask, new ErrorInfoImpl(answer.code, answer.message));
                    return;
                }
                loaded(zoneId, loadTask, answer.data);
            }
        })).sendRequest();
    }

    private void loaded(String zoneId, ZoneRequestTask.ConfigLoadTask loadTask, List<BidResponse> zones) {
        retryCount = 0;
        // Drops queued retries for every zone, not only this one.
        handler.removeMessages(0);
        SharedPreferences.Editor editor = prefs().edit();
        BidResponse asked = null;
        // Every zone in the answer is cached and saved, not only the one asked for.
        for (BidResponse zone : zones) {
            if (BidResponse.isEmpty(zone)) {
                continue;
            }
            zoneConfigs.put(zone.zoneId, zone);
            // Saved under the zone id, the key loadZoneConfigFromDisk reads.
            editor.putString(zone.zoneId, zone.toJson().toString());
            if (zone.zoneId.equals(zoneId)) {
                asked = zone;
            }
        }
        // apply writes to disk in the background.
        editor.apply();
        // Without a task, the answer only refreshes the cache.
        if (loadTask == null) {
            return;
        }
        // An answer without the asked zone is reported as UNKNOWN, and no retry is scheduled.
        if (asked == null) {
            notifyFailed(zoneId, loadTask, ErrorCode.UNKNOWN);
            return;
        }
        loadTask.response = asked;
        loadTask.run();
    }

    private void failed(String zoneId, ZoneRequestTask.ConfigLoadTask loadTask, AdResultCode error) {
        PanguLogger.networkLog.warn(String.format("ssp config for zone[%s] failed: %s", zoneId, error));
        // A retry is scheduled with or without a task; the task hears of the failure at once.
        handler.sendMessageDelayed(handler.obtainMessage(0, zoneId), RETRY_DELAY_MILLIS);
        if (loadTask != null) {
            notifyFailed(zoneId, loadTask, error);
        }
    }

    private void notifyFailed(String zoneId, ZoneRequestTask.ConfigLoadTask loadTask, AdResultCode error) {
        Bundle bundle = new Bundle();
        // Time since the task started, in ms.
        bundle.putLong("elapsed_time", System.currentTimeMillis() - loadTask.startTime);
        ((EventTracker) AdTrackerProvider.getTracker()).notifySdkLoadFailed(zoneId, bundle, error);
    }

    private SharedPreferences prefs() {
        return AdTrackerProvider.getInstance().context.getSharedPreferences("pangu_ssp", Context.MODE_PRIVATE);
    }
}
