package unnamed;

import com.bumptech.glide.load.Key;

import java.io.File;

public interface ModelFileLoader {

  /**
   * Both methods look up by Glide Key; Callback declares no methods.
   */
  File getResourceFile(Key key);

  void requestFile(Key key, Callback callback);

  interface Callback {
  }
}
