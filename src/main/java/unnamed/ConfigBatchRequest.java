package unnamed;

import android.content.Context;
import android.text.TextUtils;

import defpackage.HeaderFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.im.pro.core.SdkCoreLogger;
import com.melbelio.im.core.StringDecoder;

/**
 * Posts the ids as JSON to the current url and passes the reply or the failure to the
 * BatchListener. It acts as its own Runnable and OkHttp Callback.
 */
public class ConfigBatchRequest implements Runnable, Callback {

    /**
     * Static, so every instance shares it. It is set only after a call has been enqueued.
     */
    private static long lastRequestTime;

    private static final String idsKey = StringDecoder.decode("");
    private static final String deviceIdKey = StringDecoder.decode("");
    private static final String tag = StringDecoder.decode("");
    private OkHttpClient httpClient;
    private String url;
    private ArrayList<Integer> ids = new ArrayList<>();
    private BatchListener listener;
    private SdkCoreConfig configStore;
    private Context context;
    private int retryCount;
    private boolean batchMode;

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public ConfigBatchRequest(Context context) {
        configStore = SdkCoreConfig.getInstance(context);
        url = configStore.getAltUrl();
        this.context = context;
        // Every request object builds its own client, with 30 second connect, write and read
        // limits.
        httpClient = (new OkHttpClient.Builder()).addInterceptor(new LoggingInterceptor()).connectTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS).readTimeout(30L, TimeUnit.SECONDS).build();
    }

    public static long elapsedSinceLastRequest() {
        // Capped at 600000 ms. abs turns a clock moved backwards into a positive gap. Before the
        // first request lastRequestTime is 0, so the result is the cap: 600000.
        return Math.min(Math.abs(System.currentTimeMillis() - lastRequestTime), 600000L);
    }

    public ConfigBatchRequest setListener(BatchListener listener) {
        this.listener = listener;
        return this;
    }

    public ConfigBatchRequest setBatchMode(boolean batchMode) {
        this.batchMode = batchMode;
        return this;
    }

    /**
     * Replaces the current ids rather than adding to them. An empty array makes run send nothing.
     */
    public ConfigBatchRequest setIds(int[] ids) {
        this.ids.clear();
        for (int id : ids) {
            this.ids.add(Integer.valueOf(id));
        }
        return this;
    }

    public void send() {
        // run goes to MainThreadRunner. The HTTP call inside it is enqueued, so it does not wait
        // for the reply.
        MainThreadRunner.post(this);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        SdkCoreLogger.logError(new String[]{StringDecoder.decode("") + e.getLocalizedMessage()});
        // retry once against another configured url before reporting the failure
        if (this.retryCount < 1) {
            ++this.retryCount;
            // SSL failures switch to the primary url. A matching message, or any other failure,
            // switches to the backup url.
            if (e instanceof SSLException) {
                this.url = this.configStore.getPrimaryUrl();
                this.send();
                if (DebugLog.isEnabled()) {
                    DebugLog.logInfo(StringDecoder.decode(""), StringDecoder.decode(""), e.getClass().getName());
                }

                return;
            }

            if (e.toString().contains(StringDecoder.decode(""))) {
                this.url = this.configStore.getBackupUrl();
                this.send();
                if (DebugLog.isEnabled()) {
                    DebugLog.logInfo(StringDecoder.decode(""), StringDecoder.decode(""), e.getClass().getName());
                }

                return;
            }

            if (DebugLog.isEnabled()) {
                DebugLog.logInfo(StringDecoder.decode(""), StringDecoder.decode(""), e.getClass().getName());
            }

            this.url = this.configStore.getBackupUrl();
            this.send();
        } else {
            // The reset gives a later send its own single retry. The listener is told the
            // exception class and the url last tried.
            this.retryCount = 0;
            BatchListener listener = this.listener;
            if (listener != null) {
                listener.onBatchTagged(e.getClass().getName() + StringDecoder.decode("") + this.url, this.ids, this.batchMode, tag);
            }
        }

    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // OkHttp calls this for any HTTP status. Only transport failures reach onFailure.
        this.retryCount = 0;
        if (this.listener != null) {
            // The body can be read only once, and it is read only when a listener is set.
            String json = response.body().string().replace(StringDecoder.decode(""), "");
            if (DebugLog.isEnabled()) {
                DebugLog.logInfo(StringDecoder.decode(""), StringDecoder.decode(""), json);
            }

            String id;
            try {
                // If decryption fails the text is passed on as received, so the listener may get
                // either form.
                id = CryptoUtil.decrypt(json, StringDecoder.decode(""));
                DebugLog.logInfo(StringDecoder.decode(""), StringDecoder.decode(""), id);
            } catch (Exception e) {
                e.printStackTrace();
                id = json;
            }

            this.listener.onBatch(id, this.ids, this.batchMode);
        }

    }

    @Override
    public void run() {
        Request.Builder builder = new Request.Builder();
        builder.url(this.url);

        try {
            JSONObject object = new JSONObject();
            JSONArray array = new JSONArray();
            Iterator iterator = this.ids.iterator();

            while (iterator.hasNext()) {
                Integer id = (Integer) iterator.next();
                array.put(id.intValue());
            }

            // With no ids nothing is sent or logged, and lastRequestTime keeps its old value.
            if (array.length() == 0) {
                return;
            }

            object.put(idsKey, array);
            String deviceId = ProcessChecker.getDeviceId(this.context);
            // An empty device id is left out of the body rather than sent blank.
            if (!TextUtils.isEmpty(deviceId)) {
                object.put(deviceIdKey, deviceId);
            }

            object.put(StringDecoder.decode(""), HeaderFactory.getClientInfo(this.context));
            String encrypt = object.toString();
            if (DebugLog.isEnabled()) {
                DebugLog.logInfo(StringDecoder.decode(""), StringDecoder.decode(""), this.url);
                DebugLog.logInfo(StringDecoder.decode(""), StringDecoder.decode(""), encrypt);
            }

            // If encryption fails, the plain JSON string is used for the headers and the body.
            try {
                encrypt = CryptoUtil.encrypt(encrypt, StringDecoder.decode(""));
            } catch (Exception e) {
                e.printStackTrace();
            }

            Headers headers = HeaderFactory.createHeaders(encrypt, true);
            if (DebugLog.isEnabled()) {
                DebugLog.logInfo(StringDecoder.decode(""), StringDecoder.decode(""), headers.toString());
                DebugLog.logInfo(StringDecoder.decode(""), StringDecoder.decode(""), encrypt);
            }

            RequestBody body = HeaderFactory.createBody(encrypt);
            String token = TokenProvider.getInstance().getToken();
            // The call is asynchronous, so onResponse or onFailure runs later on an OkHttp thread.
            this.httpClient.newCall(builder.headers(headers).addHeader(StringDecoder.decode(""), StringDecoder.decode("")).header(StringDecoder.decode(""), token).post(body).build()).enqueue(this);
            EventLogger.logWithExtra((this.ids + "").replace(StringDecoder.decode(""), "").replace(StringDecoder.decode(""), ""), token, deviceId);
            // Stamped when the call is enqueued, not when it completes.
            lastRequestTime = System.currentTimeMillis();
        } catch (JSONException e) {
            // A JSON error drops the request. The listener is not called.
            e.printStackTrace();
        }

    }

    /**
     * For a status outside 200–399, records an install event with configStore.idArray joined. The
     * response itself is returned unchanged.
     */
    class LoggingInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Response response = chain.proceed(request);
            int code = response.code();
            if (code < 200 || code >= 400) {
                StringBuilder builder = new StringBuilder();
                if (ConfigBatchRequest.this.configStore.idArray != null) {
                    int length = ConfigBatchRequest.this.configStore.idArray.length;

                    for (int i = 0; i < length; ++i) {
                        builder.append(ConfigBatchRequest.this.configStore.idArray[i]);
                        if (i != length - 1) {
                            builder.append(StringDecoder.decode(""));
                        }
                    }
                }
                EventLogger.logInstall("", builder.toString(), code + "");
            }

            return response;

        }
    }
}
