package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

final class LoadBitmapTask implements Runnable {
  final String url;
  final WeakReference<ImageView> view;

  LoadBitmapTask(ImageLoader container, String filePath, WeakReference<ImageView> ref) {
    url = filePath;
    view = ref;
  }

  @Override
  public final void run() {
    Bitmap bitmap = sg.bigo.ads.common.utils.rv55vzh.Nk390(url);

    if (bitmap == null) {
      return;
    }

    ThreadManager.runOnMainThread(new SetBitmapTask(this, bitmap));
  }
}
