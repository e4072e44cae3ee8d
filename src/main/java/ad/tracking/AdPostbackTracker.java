package ad.tracking;

import java.io.IOException;

import app.ad.sdk.data.model.AdData;
import app.net.http.HttpMethod;
import app.net.http.HttpRequest;

import okhttp3.Response;

import unnamed.NetworkTask;

/**
 * Fires an ad's tracking URLs as GET requests; results are never reported back.
 */
public class AdPostbackTracker {
    public void trackShow(AdData ad) {
        hit(ad == null || ad.item == null ? null : ad.item.showUrls, "show");
    }

    public void trackClick(AdData ad) {
        hit(ad == null || ad.item == null ? null : ad.item.clickUrls, "click");
    }

    public void trackComplete(AdData ad) {
        hit(ad == null || ad.item == null ? null : ad.item.completeUrls, "complete");
    }

    private void hit(String[] urls, final String event) {
        // A null ad, item or URL array sends nothing.
        if (urls == null) {
            return;
        }
        // Each URL is sent on its own; a failure is only logged and not retried.
        for (final String url : urls) {
            new NetworkTask(new HttpRequest(url, HttpMethod.GET, null, new HttpRequest.Callback() {
                @Override
                public void onFailure(IOException e) {
                    PanguLogger.networkLog.warn(String.format("%s postback [%s] failed: %s", event, url, e));
                }

                @Override
                public void onResponse(Response response) {
                    // The body is closed unread to release the connection.
                    response.close();
                }
            })).sendRequest();
        }
    }
}
