package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

final class LoadBitmapTask implements Runnable {
  final ImageLoader loader;
  final String url;
  final WeakReference<ImageView> view;

  LoadBitmapTask(ImageLoader container, String filePath, WeakReference<ImageView> ref) {
    loader = container;
    url = filePath;
    view = ref;
  }

  @Override
  public final void run() {
    Bitmap bitmap = sg.bigo.ads.common.utils.rv55vzh.Nk390(url);

    if (bitmap == null) {
      ThreadManager.runOnMainThread(new Runnable() {
        @Override
        public void run() {
          new BitmapCallback(loader, view).onError("decode", url);
        }
      });
      return;
    }

    ThreadManager.runOnMainThread(new SetBitmapTask(this, bitmap));
  }
}
