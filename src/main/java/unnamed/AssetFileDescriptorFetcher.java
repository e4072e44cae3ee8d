/*
 * Supplies Glide's LocalUriFetcher with an AssetFileDescriptor opened read-only through a
 * ContentResolver. The base class calls loadResource to obtain the data and close to release it.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.LocalUriFetcher;

import java.io.FileNotFoundException;
import java.io.IOException;

/** Opens {@link AssetFileDescriptor}s for a {@link Uri}. */
public final class AssetFileDescriptorFetcher
    extends LocalUriFetcher<AssetFileDescriptor> {
  public AssetFileDescriptorFetcher(ContentResolver contentResolver, Uri model) {
    super(contentResolver, model);
  }

  @Override
  protected AssetFileDescriptor loadResource(Uri uri, ContentResolver contentResolver)
      throws FileNotFoundException {
    AssetFileDescriptor assetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
    // A null result from the resolver becomes a FileNotFoundException, so callers see a load
    // failure instead of receiving a null descriptor.
    if (assetFileDescriptor == null) {
      throw new FileNotFoundException("FileDescriptor is null for: " + uri);
    }
    return assetFileDescriptor;
  }

  @Override
  protected void close(AssetFileDescriptor assetFileDescriptor) throws IOException {
    assetFileDescriptor.close();
  }

  @NonNull
  @Override
  public Class<AssetFileDescriptor> getDataClass() {
    return AssetFileDescriptor.class;
  }

}
