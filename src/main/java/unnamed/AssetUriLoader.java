package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.FileDescriptorAssetPathFetcher;
import com.bumptech.glide.load.data.StreamAssetPathFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.io.InputStream;

/**
 * A {@link ModelLoader} that loads data from {@link Uri}s pointing to
 * assets.
 *
 * @param <Data> The type of data that can be loaded for a {@link Uri} pointing
 *               to an asset (usually {@link InputStream} or {@link
 * android.os.ParcelFileDescriptor ParcelFileDescriptor}).
 */
public class AssetUriLoader<Data> implements ModelLoader<Uri, Data> {

  /**
   * The number of characters at the start of a URI that should be removed to get the path of the
   * asset.
   */
  private static final int prefixLength = "file:///android_asset/".length();

  private final AssetFetcherFactory<Data> fetcherFactory;
  private final AssetManager assetManager;

  /**
   * A factory that creates a {@link DataFetcher} for an asset path.
   *
   * @param <Data> The type of data that can be loaded for a {@link Uri} pointing to an asset
   *               (usually {@link InputStream} or {@link android.os.ParcelFileDescriptor
   *               ParcelFileDescriptor}.
   */
  public interface AssetFetcherFactory<Data> {
    /**
     * Creates a {@link DataFetcher} for the given {@link android.content.res.AssetManager}
     * and {@link String} asset path.
     */

    DataFetcher<Data> buildFetcher(AssetManager assetManager, String path);
  }

  /**
   * {@link ModelLoaderFactory} for loading {@link InputStream}s from {@link Uri}s pointing to
   * local assets.
   */
  public static class AssetStreamFactory implements ModelLoaderFactory<Uri, InputStream>,
      AssetFetcherFactory<InputStream> {
    private final AssetManager assetManager;

    public AssetStreamFactory(AssetManager assetManager) {
      this.assetManager = assetManager;
    }


    @Override
    public DataFetcher<InputStream> buildFetcher(AssetManager assetManager, String path) {
      return new StreamAssetPathFetcher(assetManager, path);
    }

    @NonNull
    @Override
    public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
      return new AssetUriLoader<>(assetManager, this);
    }

    @Override
    public void teardown() {
    }
  }

  /**
   * Factory for loading  {@link AssetFileDescriptor}s from {@link Uri}s pointing
   * to local assets.
   */
  public static class AssetFileDescriptorFactory implements ModelLoaderFactory<Uri,
      AssetFileDescriptor>, AssetFetcherFactory<AssetFileDescriptor> {
    private final AssetManager assetManager;

    public AssetFileDescriptorFactory(AssetManager assetManager) {
      this.assetManager = assetManager;
    }


    @Override
    public DataFetcher<AssetFileDescriptor> buildFetcher(AssetManager assetManager,
        String path) {
      return new FileDescriptorAssetPathFetcher(assetManager, path);
    }

    @NonNull
    @Override
    public ModelLoader<Uri, AssetFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
      return new AssetUriLoader<>(assetManager, this);
    }

    @Override
    public void teardown() {
    }
  }

  public AssetUriLoader(AssetManager assetManager, AssetFetcherFactory<Data> factory) {
    this.assetManager = assetManager;
    this.fetcherFactory = factory;
  }

  @Override
  public LoadData<Data> buildLoadData(@NonNull Uri uri, int width, int height,
      @NonNull Options options) {
    return new LoadData<>(
        new ObjectKey(uri),
        fetcherFactory.buildFetcher(assetManager, uri.toString().substring(prefixLength)));
  }

  @Override
  public boolean handles(@NonNull Uri uri) {
    return ContentResolver.SCHEME_FILE.equals(uri.getScheme())
        && !uri.getPathSegments().isEmpty()
        && "android_asset".equals(uri.getPathSegments().get(0));
  }
}
