package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;

/**
 * A factory class that produces an appropriate subclass of {@link Target}
 * based on the type of {@link android.view.View} given and the {@code Class} of the resource.
 */
@SuppressWarnings("WeakerAccess")
public class TargetFactory {

  @NonNull
  public <Z> ViewTarget<ImageView, Z> createTarget(@NonNull ImageView view,
      @NonNull Class<Z> resourceClass) {
    if (Bitmap.class.equals(resourceClass)) {
      return (ViewTarget<ImageView, Z>) new BitmapImageTarget(view);
    } else if (Drawable.class.isAssignableFrom(resourceClass)) {
      return (ViewTarget<ImageView, Z>) new com.bumptech.glide.request.target.DrawableImageViewTarget(view);
    } else {
      throw new IllegalArgumentException(
          "Unhandled class: " + resourceClass + ", try .as*(Class).transcode(ResourceTranscoder)");
    }
  }
}
