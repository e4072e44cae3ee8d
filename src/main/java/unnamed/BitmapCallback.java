package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

final class BitmapCallback implements BitmapLoadCallback {
  final ImageLoader loader;
  final WeakReference<ImageView> view;

  BitmapCallback(ImageLoader loader, WeakReference<ImageView> view) {
    this.loader = loader;
    this.view = view;
  }

  @Override
  public final void onSuccess(@NonNull Bitmap bitmap, @NonNull ImageInfo info) {
    ImageView imageView = view.get();
    if (imageView != null) {
      imageView.setImageBitmap(bitmap);
    }

    for (WeakReference<BitmapLoadCallback> callbackRef : loader.callbacks) {
      BitmapLoadCallback callback = callbackRef.get();
      if (callback != null) {
        callback.onSuccess(bitmap, info);
      }
    }
  }

  @Override
  public final void onError(@NonNull String error, String errorMsg) {
    for (WeakReference<BitmapLoadCallback> callbackRef : loader.callbacks) {
      BitmapLoadCallback callback = callbackRef.get();
      if (callback != null) {
        callback.onError(error, errorMsg);
      }
    }
  }
}
