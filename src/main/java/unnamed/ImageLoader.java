package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class ImageLoader {

  public final List<WeakReference<BitmapLoadCallback>> callbacks = new ArrayList();
  private final ImageView view;

  public ImageLoader(ImageView container) {
    view = container;
    view.setAdjustViewBounds(true);
  }

  private void setResDrawable(String resId) {
    int drawableId;
    try {
      drawableId = Integer.parseInt(resId);
    } catch (NumberFormatException e) {
      e.printStackTrace();
      new BitmapCallback(this, new WeakReference<>(view)).onError("res", "res://" + resId);
      return;
    }

    Resources res = view.getResources();
    Drawable drawable = res.getDrawable(drawableId);

    view.setImageDrawable(drawable);
    if (drawable instanceof BitmapDrawable) {
      // the drawable is on the view already: the callback only tells the listeners
      new BitmapCallback(this, new WeakReference<ImageView>(null))
          .onSuccess(((BitmapDrawable) drawable).getBitmap(), new ImageInfo("res://" + resId));
    }
  }

  private void loadRemote(final String url) {
    final WeakReference<ImageView> viewRef = new WeakReference(view);
    ThreadManager.post(3, new Runnable() {
      @Override
      public final void run() {
        BitmapFetcher.fetch(url, new BitmapCallback(ImageLoader.this,
            viewRef));
      }
    });
  }

  private void loadFile(final String filePath) {
    WeakReference<ImageView> viewRef = new WeakReference<>(view);

    ThreadManager.post(3, new LoadBitmapTask(this, filePath, viewRef));
  }

  public final void load(String imgPath) {
    if (TextUtils.isEmpty(imgPath)) {
      return;
    }

    Uri uri = Uri.parse(imgPath);
    String scheme = uri.getScheme();

    if ("res".equalsIgnoreCase(scheme)) {
      String resId = uri.getHost();
      setResDrawable(resId);
    } else if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
      loadRemote(imgPath);
    } else if ("file".equalsIgnoreCase(scheme)) {
      loadFile(uri.getPath());
    }
  }
}
