package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;

import java.io.InputStream;

/**
 * A {@link ApiCall} that loads data from {@link Uri}s pointing to
 * assets.
 *
 * @param <Data> The type of data that can be loaded for a {@link Uri} pointing
 *               to an asset (usually {@link InputStream} or {@link
 * android.os.ParcelFileDescriptor ParcelFileDescriptor}).
 */
public class AssetUriLoader<Data> implements ApiCall<Uri, Data> {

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
   * {@link RequestFactory} for loading {@link InputStream}s from {@link Uri}s pointing to
   * local assets.
   */
  public static class AssetStreamFactory implements RequestFactory<Uri, InputStream>,
      AssetFetcherFactory<InputStream> {
    private final AssetManager assetManager;

    public AssetStreamFactory(AssetManager assetManager) {
      this.assetManager = assetManager;
    }


    @Override
    public DataFetcher<InputStream> buildFetcher(AssetManager assetManager, String path) {
      return new AssetStreamFetcher(assetManager, path);
    }

    @NonNull
    @Override
    public ApiCall<Uri, InputStream> createCall(ModelFactory multiFactory) {
      return new AssetUriLoader<>(assetManager, this);
    }
  }

  /**
   * Factory for loading  {@link ParcelFileDescriptor}s from {@link Uri}s pointing
   * to local assets.
   */
  public static class AssetFileDescriptorFactory implements RequestFactory<Uri,
      ParcelFileDescriptor>, AssetFetcherFactory<ParcelFileDescriptor> {
    private final AssetManager assetManager;

    public AssetFileDescriptorFactory(AssetManager assetManager) {
      this.assetManager = assetManager;
    }


    @Override
    public DataFetcher<ParcelFileDescriptor> buildFetcher(AssetManager assetManager,
        String path) {
      return new AssetFileDescriptorFetcher(assetManager, path);
    }

    @NonNull
    @Override
    public ApiCall<Uri, ParcelFileDescriptor> createCall(ModelFactory multiFactory) {
      return new AssetUriLoader<>(assetManager, this);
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
        new UriKey(uri),
        fetcherFactory.buildFetcher(assetManager, uri.toString().substring(prefixLength)));
  }

  @Override
  public boolean handles(@NonNull Uri uri) {
    return ContentResolver.SCHEME_FILE.equals(uri.getScheme())
        && !uri.getPathSegments().isEmpty()
        && "android_asset".equals(uri.getPathSegments().get(0));
  }
}
