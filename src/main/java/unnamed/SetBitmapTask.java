package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

final class SetBitmapTask implements Runnable {
  final LoadBitmapTask loadTask;
  final Bitmap bitmap;

  SetBitmapTask(LoadBitmapTask task, Bitmap bitmap) {
    loadTask = task;
    this.bitmap = bitmap;
  }

  @Override
  public final void run() {
    new BitmapCallback(loadTask.loader, loadTask.view).onSuccess(bitmap, new ImageInfo(loadTask.url));
  }
}
