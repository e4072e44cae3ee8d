package ad.tracking;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.ad.sdk.data.model.AdData;
import app.ad.sdk.data.model.CacheRequest;
import app.net.http.HttpMethod;
import app.net.http.HttpRequest;

import okhttp3.Response;
import okhttp3.ResponseBody;

import unnamed.ErrorInfoImpl;
import unnamed.NetworkTask;

/**
 * Downloads a creative to request.getPath() and reports through the callback.
 */
public class CreativeCacher {
    public void cacheCreative(final AdData ad, final CacheRequest request, final ResponseCallback callback) {
        new NetworkTask(new HttpRequest(request.url, HttpMethod.GET, null, new HttpRequest.Callback() {
            @Override
            public void onFailure(IOException e) {
                callback.onFailure(ad, request, new ErrorInfoImpl(-1, String.valueOf(e)));
            }

            @Override
            public void onResponse(Response response) {
                try (ResponseBody body = response.body()) {
                    // A non-2xx answer or a missing body fails with the HTTP status code.
                    if (!response.isSuccessful() || body == null) {
                        callback.onFailure(ad, request, new ErrorInfoImpl(response.code(), "download failed"));
                        return;
                    }
                    File file = new File(request.getPath());
                    // Bytes go to a ".part" file that is renamed only when complete, so a
                    // half-written download never sits at the final path.
                    File part = new File(file.getPath() + ".part");
                    // The result of mkdirs is not checked; a missing directory shows up as an
                    // IOException when the file is opened.
                    file.getParentFile().mkdirs();
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                        }
                    }
                    // A failed rename is reported like any download error.
                    if (!part.renameTo(file)) {
                        throw new IOException("cannot move " + part + " to " + file);
                    }
                } catch (IOException e) {
                    callback.onFailure(ad, request, new ErrorInfoImpl(-1, String.valueOf(e)));
                    return;
                }
                // Reached only when the file is in place, after the body is closed.
                callback.onSuccess(ad, request);
            }
        })).sendRequest();
    }
}
