package unnamed;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Loads images from a given {@link android.net.Uri} for http or https scheme. */
public class HttpUriLoader implements ModelLoader<Uri, InputStream> {
    /** The default factory for {@link HttpUriLoader}s. */
    public static class Factory implements ModelLoaderFactory<Uri, InputStream> {
        @NonNull
        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new HttpUriLoader(multiFactory.build(GlideUrl.class, InputStream.class));
        }

        @Override
        public void teardown() {
        }
    }

    private static final Set<String> SUPPORTED_SCHEMES =
            Collections.unmodifiableSet(new HashSet<>(Arrays.asList("http", "https")));
    private final ModelLoader<GlideUrl, InputStream> delegate;

    public HttpUriLoader(ModelLoader<GlideUrl, InputStream> urlLoader) {
        delegate = urlLoader;
    }

    @Override
    public LoadData<InputStream> buildLoadData(
            @NonNull Uri uri, int width, int height, @NonNull Options options) {
        return delegate.buildLoadData(new GlideUrl(uri.toString()), width, height, options);
    }

    @Override
    public boolean handles(@NonNull Uri uri) {
        return SUPPORTED_SCHEMES.contains(uri.getScheme());
    }
}
