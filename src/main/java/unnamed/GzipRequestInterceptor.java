package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class GzipRequestInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        // A bodiless request or one already carrying Content-Encoding passes through, so nothing
        // is compressed twice.
        if (originalRequest.body() == null || originalRequest.header("Content-Encoding") != null) {
            return chain.proceed(originalRequest);
        }

        Request.Builder builder = originalRequest.newBuilder().header("Content-Encoding", "gzip");
        String method = originalRequest.method();
        RequestBody body = originalRequest.body();
        GzipRequestBody gzipBody = new GzipRequestBody(this, body);
        // Gzip the body into a buffer before sending it on
        Buffer buffer = new Buffer();
        // The whole compressed body is held in memory. An IOException here ends the call before
        // anything is sent.
        gzipBody.writeTo(buffer);
        Request compressedRequest = builder
                .method(method, new CompressedRequestBody(this, gzipBody, buffer))
                .build();
        return chain.proceed(compressedRequest);
    }
}
