package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.io.File;
import java.io.FileNotFoundException;

/** A model loader that resolves content {@link android.net.Uri}s to local {@link java.io.File}s. */
public final class UriModelLoader implements ModelLoader<Uri, File> {
  private final Context context;

  /**
   * Creates a new loader for content {@link android.net.Uri}s.
   *
   * @param context Any context.
   */
  public UriModelLoader(Context context) {
    this.context = context;
  }

  @Override
  public LoadData<File> buildLoadData(
      @NonNull Uri uri, int width, int height, @NonNull Options options) {
    return new LoadData<>(new ObjectKey(uri), new UriFileFetcher(context, uri));
  }

  @Override
  public boolean handles(@NonNull Uri uri) {
    return MediaStoreUtil.isMediaStoreUri(uri);
  }

  /** Creates {@link UriModelLoader}s. */
  public static final class UriFileFactory implements ModelLoaderFactory<Uri, File> {
    private final Context context;

    public UriFileFactory(Context context) {
      this.context = context;
    }

    @NonNull
    @Override
    public ModelLoader<Uri, File> build(MultiModelLoaderFactory multiFactory) {
      return new UriModelLoader(context);
    }

    @Override
    public void teardown() {
    }

  }

  private static class UriFileFetcher implements DataFetcher<File> {
    private static final String[] PROJECTION = new String[] { MediaStore.MediaColumns.DATA };
    private final Context context;
    private final Uri uri;

    UriFileFetcher(Context context, Uri uri) {
      this.context = context;
      this.uri = uri;
    }

    @Override
    public void loadData(@NonNull Priority priority,
        @NonNull DataCallback<? super File> callback) {
      Cursor cursor = context.getContentResolver().query(uri, PROJECTION, null, null, null);
      String path = null;
      if (cursor != null) {
        try {
          if (cursor.moveToFirst()) {
            path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
          }
        } finally {
          cursor.close();
        }
      }

      if (TextUtils.isEmpty(path)) {
        callback.onLoadFailed(new FileNotFoundException("Failed to find file path for: " + uri));
        return;
      }

      File file = new File(path);
      callback.onDataReady(file);
    }

    @Override
    public void cleanup() {
      // Do nothing.
    }

    @Override
    public void cancel() {
      // Do nothing.
    }

    @NonNull
    @Override
    public Class<File> getDataClass() {
      return File.class;
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
      return DataSource.LOCAL;
    }
  }
}
