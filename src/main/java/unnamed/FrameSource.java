/*
 * Describes a frame-by-frame image source: callers read its size, loop count and frame count, take
 * the current frame as a Bitmap, and advance or reset the position. The nested Factory hands out
 * and takes back the byte arrays, int arrays and Bitmaps it uses.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;

public interface FrameSource {
  int getWidth();

  int getHeight();

  int getLoopCount();

  @Nullable
  Bitmap getFrame();

  void advance();

  void setConfig(@NonNull Bitmap.Config bitmapConfig);

  int getFrameCount();

  int getCurrentFrame();

  void resetPosition();

  @NonNull
  ByteBuffer getData();

  void clear();

  interface Factory {
    @NonNull
    byte[] allocateBytes(int size);

    @NonNull
    int[] allocateInts(int size);

    @NonNull
    Bitmap createBitmap(int width, int height, @NonNull Bitmap.Config config);

    void releaseBytes(@NonNull byte[] data);

    void releaseInts(@NonNull int[] data);

    void recycle(@NonNull Bitmap bitmap);
  }
}
