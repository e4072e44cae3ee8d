package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

final class BitmapCallback implements BitmapLoadCallback {
  final ImageLoader loader;
  final WeakReference<ImageView> view;

  BitmapCallback(ImageLoader container, WeakReference<ImageView> ref) {
    loader = container;
    view = ref;
  }

  @Override
  public final void onSuccess(@NonNull Bitmap bitmap, @NonNull ImageInfo info) {
    ImageView container = view.get();
    if (container != null) {
      container.setImageBitmap(bitmap);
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
