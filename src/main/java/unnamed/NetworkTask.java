package unnamed;

import ad.tracking.AdStatsReporter;
import ad.tracking.PanguLogger;

import app.ad.core.AdTrackerProvider;
import app.net.http.DefaultHeaders;
import app.net.http.HttpDnsResolver;
import app.net.http.HttpMethod;
import app.net.http.HttpRequest;
import app.net.http.RequestHeaders;
import app.net.http.RequestParam;

import android.os.Bundle;
import android.text.TextUtils;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * description：网络请求封装类
 */

public class NetworkTask extends ValueHolder<HttpRequest> implements Callback
{

    public NetworkTask(HttpRequest request)
    {
        super(request);
    }

    public void sendRequest()
    {
        String url = value.url;

        PanguLogger.networkLog.debug(String.format("currently requesting url:%s", url));

        if (TextUtils.isEmpty(url) || (!url.startsWith("https") && !url.startsWith("http")))
        {
            // 检测到不合法的请求链接
            PanguLogger.networkLog.error(String.format("ATTENTION!!! url is invalid, ignore this network task..."));
            return;
        }

        Request.Builder builder = new Request.Builder().url(url);

        Request request;
        if (value.method == HttpMethod.POST)
        {
            String content = value.content;
            builder.headers(Headers.of(new RequestHeaders(content)));

            String requestData = value.params.toString();
            PanguLogger.networkLog.debug(String.format("request_data before encryt:%s", requestData));
            requestData = CryptoUtil.encrypt(requestData);

            String sign = "YOUR_SIGN_KEY";
            try {
                sign = CryptoUtil.sign("YOUR_SIGN_KEY");
            } catch (GeneralSecurityException e) {
                e.printStackTrace();
            }

            RequestBody body = null;
            try {
                JSONObject json = new JSONObject();
                json.put(RequestParam.requestData.key, requestData);
                json.put(RequestParam.sign.key, sign);
                json.put(RequestParam.timestamp.key, String.valueOf(System.currentTimeMillis()));

                body = RequestBody.create(MediaType.parse("application/json"), json.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            builder = builder.post(body);
            request = builder.build();

        }
        else
        {
            builder.headers(Headers.of(new DefaultHeaders()));
            request = builder.build();
        }

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .addInterceptor(new ErrorLoggingInterceptor())
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS);
        clientBuilder.dns(HttpDnsResolver.getDns(((SdkManager) AdTrackerProvider.getInstance()).context));

        Call call = clientBuilder.build().newCall(request);

        // 生成网络请求Call，把请求压入队列中
        call.enqueue(this);
    }

    @Override
    public void onFailure(Call call, IOException e)
    {
        value.callback.onFailure(e);
    }

    @Override
    public void onResponse(Call call, Response response)
    {
        value.callback.onResponse(response);
    }

    public static class ErrorLoggingInterceptor implements Interceptor
    {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException
        {
            Request request = chain.request();
            Response response = chain.proceed(request);

            try {
                int code = response.code();
                if (code < 200 || code >= 400) {
                    Bundle bundle = new Bundle();
                    bundle.putString("response", response.toString());
                    ((AdStatsReporter) AdTrackerProvider.getStatsReporter()).reportEvent("network_error", bundle);
                }
            }catch (Exception e){}

            return response;
        }
    }
}
