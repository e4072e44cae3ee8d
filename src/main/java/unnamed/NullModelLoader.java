package unnamed;

import com.bumptech.glide.load.Key;

import java.io.File;

/** A no-op file loader that never returns a file and ignores requests. */
public class NullModelLoader implements ModelFileLoader {

  @Override
  public File getResourceFile(Key key) {
    return null;
  }

  @Override
  public void requestFile(Key key, ModelFileLoader.Callback callback) {

  }
}
