package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Downloads and decodes an http(s) image on the calling thread and answers the callback on the main thread. */
final class BitmapFetcher {

  private BitmapFetcher() {
  }

  /**
   * Blocks for up to 15 s to connect and 15 s per read, so call it off the main thread.
   */
  static void fetch(final String url, final BitmapLoadCallback callback) {
    HttpURLConnection connection = null;
    try {
      connection = (HttpURLConnection) new URL(url).openConnection();
      connection.setConnectTimeout(15000);
      connection.setReadTimeout(15000);
      int code = connection.getResponseCode();
      // Any code outside 2xx ends as "http <code>" and the body is never read.
      if (code < 200 || code >= 300) {
        postError(callback, "http " + code, url);
        return;
      }
      final Bitmap bitmap;
      try (InputStream in = connection.getInputStream()) {
        bitmap = BitmapFactory.decodeStream(in);
      }
      // decodeStream gives null for data it cannot decode.
      if (bitmap == null) {
        postError(callback, "decode", url);
        return;
      }
      // Both the result and every error reach the callback on the main thread.
      ThreadManager.runOnMainThread(new Runnable() {
        @Override
        public void run() {
          callback.onSuccess(bitmap, new ImageInfo(url));
        }
      });
    } catch (IOException e) {
      postError(callback, "io", url + ": " + e);
    } finally {
      // Runs on every path, including the early returns.
      if (connection != null) {
        connection.disconnect();
      }
    }
  }

  private static void postError(final BitmapLoadCallback callback, final String error, final String errorMsg) {
    ThreadManager.runOnMainThread(new Runnable() {
      @Override
      public void run() {
        callback.onError(error, errorMsg);
      }
    });
  }
}
