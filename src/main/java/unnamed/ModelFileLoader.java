package unnamed;

import com.bumptech.glide.load.Key;

import java.io.File;

/** Gives the file held for a key and takes requests to fill one (NullModelLoader is the no-op one). */
public interface ModelFileLoader {

  File getResourceFile(Key key);

  void requestFile(Key key, Callback callback);

  /** Told about a requested file. */
  interface Callback {
  }
}
