package ad.tracking;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.pangu.android.PanguConfig;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import app.ad.core.AdTrackerProvider;
import app.ad.sdk.data.model.AdData;
import app.net.http.HttpMethod;
import app.net.http.HttpRequest;
import app.net.http.ResponseCode;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdResultCode;
import unnamed.BidRequest;
import unnamed.CryptoUtil;
import unnamed.ErrorCode;
import unnamed.ErrorInfoImpl;
import unnamed.NetworkTask;

/** Ads of the exchange by zone; its answer is {code, message, data: Base64 of {"ads": [...]}}. */
public class AdCacheImpl implements AdCache {
    /**
     * Appended to the server URL from PanguConfig.
     */
    public static final String PATH = "/adx/bid";
    /**
     * A failed bid request is sent again after this delay, at most MAX_RETRIES times in a row.
     */
    public static final long RETRY_DELAY_MILLIS = 2_000L;
    public static final int MAX_RETRIES = 2;

    public final Map<String, List<AdData>> zoneCache = new ConcurrentHashMap<>();
    public final Map<String, AdData> memoryCache = new ConcurrentHashMap<>();
    /**
     * One count for all zones, reset to 0 by any answer or by giving up.
     */
    public volatile int retryCount;
    /**
     * Message 0 carries the zone id of a failed load; it runs on the main thread, counts the
     * retry, then loads again.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        if (msg.what == 0) {
            retryCount++;
            loadZone((String) msg.obj);
        }
        return true;
    });

    /** The zone's first cached ad, left in the cache; null when there is none. */
    public AdData pollAd(String zoneId) {
        List<AdData> ads = zoneCache.get(zoneId);
        return ads == null || ads.isEmpty() ? null : ads.get(0);
    }

    public AdData get(String zoneId) {
        return pollAd(zoneId);
    }

    public AdData getAd(String zoneId) {
        return pollAd(zoneId);
    }

    public void loadZone(final String zoneId) {
        // Each attempt, retries included, gets a new request time, request id and imp id.
        final long requestTime = System.currentTimeMillis();
        final String requestId = UUID.randomUUID().toString();
        final String impId = UUID.randomUUID().toString();
        JSONObject params = new BidRequest(zoneId, requestId, impId).toJson();
        Context context = AdTrackerProvider.getInstance().context;
        String url = PanguConfig.getServerUrl(context) + PATH;
        PanguLogger.adLog.debug(String.format("request ads for zone[%s], request id %s", zoneId, requestId));
        new NetworkTask(new HttpRequest(url, HttpMethod.POST, params, new HttpRequest.Callback() {
            @Override
            public void onFailure(IOException e) {
                // With MAX_RETRIES 2 a zone is asked up to three times before the failure is
                // reported.
                if (retryCount < MAX_RETRIES) {
                    handler.sendMessageDelayed(handler.obtainMessage(0, zoneId), RETRY_DELAY_MILLIS);
                    return;
                }
                retryCount = 0;
                failed(zoneId, requestTime, new ErrorInfoImpl(-1, String.valueOf(e)));
            }

            @Override
            public void onResponse(Response response) {
                // Any answer ends the retry run, even one with an error code.
                retryCount = 0;
                // An unreadable body is passed on as empty, which then fails JSON parsing.
                String body = "";
                try (ResponseBody responseBody = response.body()) {
                    body = responseBody == null ? "" : responseBody.string();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                answered(zoneId, requestId, impId, requestTime, body);
            }
        })).sendRequest();
    }

    private void answered(String zoneId, String requestId, String impId, long requestTime, String body) {
        JSONArray ads = null;
        int code = 0;
        String message = "";
        try {
            JSONObject answer = new JSONObject(body);
            code = answer.optInt("code");
            message = answer.optString("message");
            if (code == ResponseCode.SUCCESS.code) {
                // The data field is decoded before parsing; a missing "ads" array leaves ads null.
                ads = new JSONObject(CryptoUtil.decode(answer.optString("data"))).optJSONArray("ads");
            }
        } catch (JSONException e) {
            message = "exchange answer is not JSON: " + e.getMessage();
        }
        // Server errors and parse errors are reported with the code and message gathered above.
        if (code != ResponseCode.SUCCESS.code) {
            failed(zoneId, requestTime, new ErrorInfoImpl(code, message));
            return;
        }
        // A successful answer without ads counts as NO_AD.
        if (ads == null || ads.length() == 0) {
            failed(zoneId, requestTime, ErrorCode.NO_AD);
            return;
        }
        EventTracker tracker = (EventTracker) AdTrackerProvider.getTracker();
        for (int i = 0; i < ads.length(); i++) {
            JSONObject json = ads.optJSONObject(i);
            // Entries that are not JSON objects are skipped.
            if (json == null) {
                continue;
            }
            AdData ad = new AdData();
            ad.item = AdData.AdItem.fromJson(json);
            ad.zoneId = zoneId;
            ad.requestId = requestId;
            // An ad's own imp_id takes precedence over the one sent in the request.
            ad.impId = json.optString("imp_id", impId);
            ad.requestTime = requestTime;
            // For request "r1" and item id 42 the key is "r1:42".
            ad.adKey = requestId + ":" + ad.item.id;
            List<AdData> cached = zoneCache.get(zoneId);
            if (cached == null) {
                // CopyOnWriteArrayList lets pollAd read while ads are being added.
                cached = new CopyOnWriteArrayList<>();
                zoneCache.put(zoneId, cached);
            }
            cached.add(ad);
            memoryCache.put(ad.adKey, ad);
            // Listeners hear of each ad only after it is cached, so getAd from the callback finds
            // it.
            tracker.notifyAdLoaded(zoneId, ad);
        }
    }

    private void failed(String zoneId, long requestTime, AdResultCode error) {
        Bundle bundle = new Bundle();
        // Counts from the start of the last attempt, not the first.
        bundle.putLong("elapsed_time", System.currentTimeMillis() - requestTime);
        ((EventTracker) AdTrackerProvider.getTracker()).notifyAdLoadFailed(zoneId, null, bundle, error);
    }
}
