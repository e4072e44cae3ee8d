package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

/** Hears how an ImageLoader load ended: the bitmap shown, or an error kind and its detail. */
public interface BitmapLoadCallback {

  void onSuccess(@NonNull Bitmap bitmap, @NonNull ImageInfo info);

  /**
   * error is a short kind such as "decode" or "http 404"; errorMsg carries the url and detail.
   */
  void onError(@NonNull String error, String errorMsg);
}
