package unnamed;

import android.content.Context;
import android.text.TextUtils;

import defpackage.HeaderFactory;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import com.melbelio.im.ad.AdStringDecoder;

class EventUploader implements Callback {

    private static final String headerKey = AdStringDecoder.decode("");
    private static final String headerValue = AdStringDecoder.decode("");
    private static String serverUrl;

    private Context context;

    private int slotId;
    private ResultListener resultListener;

    EventUploader(Context context) {
        this.context = context;
        if (!TextUtils.isEmpty(serverUrl)) {
            return;
        }

        JSONObject adConfig = AdManager.loadConfigJson(context);
        JSONObject jsonObject = null;
        if (adConfig != null && adConfig.has(AdStringDecoder.decode("")))
            jsonObject = adConfig.optJSONObject(AdStringDecoder.decode(""));

        if (jsonObject == null) {
            DebugLog.logError(AdStringDecoder.decode(""), AdStringDecoder.decode(""));
            return;
        }

        String url = jsonObject.optString(AdStringDecoder.decode(""), "");
        if (TextUtils.isEmpty(url)) {
            DebugLog.logError(AdStringDecoder.decode(""), AdStringDecoder.decode(""));
            return;
        }
        serverUrl = url;
        DebugLog.logError(AdStringDecoder.decode(""), AdStringDecoder.decode("") + serverUrl);
    }

    private String buildPayload() {
        JSONObject jsonUpload = new JSONObject();
        try {
            jsonUpload.put(AdStringDecoder.decode(""), slotId);
            jsonUpload.put(AdStringDecoder.decode(""), HeaderFactory.getDeviceInfo(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final String result = jsonUpload.toString();
        LogUtils.logError(AdStringDecoder.decode(""), AdStringDecoder.decode(""), result);
        try {
            return CryptoUtil.encrypt(result, AdStringDecoder.decode(""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    EventUploader setSlotId(int slotId) {
        this.slotId = slotId;
        return this;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        notifyResult(null, AdStringDecoder.decode("") + e.getLocalizedMessage());
        LogUtils.logError(AdStringDecoder.decode(""), AdStringDecoder.decode(""), e.toString());
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String responseStr = response.body().string();
        responseStr = responseStr.replace(AdStringDecoder.decode(""), "");
        try {
            responseStr = CryptoUtil.decrypt(responseStr, AdStringDecoder.decode(""));
            LogUtils.logError(AdStringDecoder.decode(""), AdStringDecoder.decode(""), responseStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.logError(AdStringDecoder.decode(""), AdStringDecoder.decode(""), AdStringDecoder.decode("") + slotId, AdStringDecoder.decode(""), TextUtils.isEmpty(responseStr) ? AdStringDecoder.decode("") : responseStr);
        try {
            JSONObject body = new JSONObject();
            if (!TextUtils.isEmpty(responseStr)) {
                JSONObject object = new JSONObject(responseStr);
                String impId = object.optString(AdStringDecoder.decode(""));
                if (object.has(AdStringDecoder.decode(""))) {
                    AdContainer adContainer = AdContainer.parse(slotId, object);
                    adContainer.setRefreshed(false);
                    notifyResult(adContainer, "");
                } else {
                    DebugLog.logDebug(AdStringDecoder.decode(""), AdStringDecoder.decode(""));
                    if (!TextUtils.isEmpty(impId)) {
                        DebugLog.logDebug(AdStringDecoder.decode(""), AdStringDecoder.decode(""));
                        AdContainer adContainer = AdContainerCache.getInstance().load(slotId);
                        if (adContainer != null) {
                            DebugLog.logDebug(AdStringDecoder.decode(""), AdStringDecoder.decode("") + adContainer.getId());
                            adContainer.setRefreshed(true);
                            adContainer.setTimestamp(System.currentTimeMillis());
                            notifyResult(adContainer, "");
                            return;
                        }
                    }
                    String errMsg = object.optString(AdStringDecoder.decode(""));
                    String errAdsNo = object.optString(AdStringDecoder.decode(""));
                    int code = object.optInt(AdStringDecoder.decode(""), 0);
                    LogUtils.logError(AdStringDecoder.decode(""), AdStringDecoder.decode(""), AdStringDecoder.decode("") + slotId, AdStringDecoder.decode("") + code, AdStringDecoder.decode(""), errAdsNo, AdStringDecoder.decode(""), errMsg);
                    notifyResult(null, AdStringDecoder.decode("") + code + AdStringDecoder.decode("") + errAdsNo + AdStringDecoder.decode("") + errMsg);
                }
            } else {
                notifyResult(null, AdStringDecoder.decode(""));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            notifyResult(null, AdStringDecoder.decode("") + e.getMessage());
        }
    }

    EventUploader setResultListener(ResultListener listener) {
        this.resultListener = listener;
        return this;
    }

    protected void send() {
        if (slotId <= 0) {
            DebugLog.logError(AdStringDecoder.decode(""), AdStringDecoder.decode("") + slotId + AdStringDecoder.decode(""));
            return;
        }
        if (TextUtils.isEmpty(serverUrl)) {
            notifyResult(null, "");
            return;
        }
        final String content = buildPayload();
        RequestBody requestBody = HeaderFactory.createBody(content);
        Headers headers = HeaderFactory.createHeaders(content, true);
        LogUtils.logError(AdStringDecoder.decode(""), AdStringDecoder.decode(""), headers.toString());
        AdContainer container = AdContainerCache.getInstance().load(slotId);
        String token = container != null ? container.getToken() : "";
        DebugLog.logWarn(AdStringDecoder.decode(""), AdStringDecoder.decode("") + slotId + AdStringDecoder.decode("") + token);
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(serverUrl)
                .headers(headers)
                .addHeader(headerKey, headerValue)
                .header(AdStringDecoder.decode(""), token);
        Request request = requestBuilder.post(requestBody).build();
        OkHttpClient okHttpClient = new OkHttpClient.Builder().build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(this);
    }

    private void notifyResult(AdContainer adContainer, String error) {
        if (this.resultListener != null)
            this.resultListener.onResult(adContainer, error);
    }

    interface ResultListener {

        void onResult(AdContainer adContainer, String error);
    }
}
