package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class UriLoader<Data> implements ModelLoader<Uri, Data> {

    private static final Set<String> supportedSchemes = Collections.unmodifiableSet(new HashSet<>(Arrays.asList("file",
            "android.resource", "content")));

    private final DataFetcherFactory<Data> fetcherFactory;

    public UriLoader(DataFetcherFactory<Data> fetcherFactory) {
        this.fetcherFactory = fetcherFactory;
    }

    @Override
    public LoadData<Data> buildLoadData(
            @NonNull Uri model, int width, int height, @NonNull com.bumptech.glide.load.Options options) {
        return new LoadData<>(new ObjectKey(model), fetcherFactory.buildFetcher(model));
    }

    @Override
    public boolean handles(@NonNull Uri model) {
        return supportedSchemes.contains(model.getScheme());
    }

    public interface DataFetcherFactory<Data> {
        DataFetcher<Data> buildFetcher(Uri uri);
    }

    public static final class AssetFileDescriptorFactory
            implements ModelLoaderFactory<Uri, AssetFileDescriptor>, DataFetcherFactory<AssetFileDescriptor> {

        private final ContentResolver resolver;

        public AssetFileDescriptorFactory(ContentResolver resolver) {
            this.resolver = resolver;
        }

        @Override
        public ModelLoader<Uri, AssetFileDescriptor> build(MultiModelLoaderFactory factory) {
            return new UriLoader<>(this);
        }

        @Override
        public void teardown() {
        }

        @Override
        public DataFetcher<AssetFileDescriptor> buildFetcher(Uri uri) {
            return new AssetFileDescriptorFetcher(resolver, uri);
        }
    }

    public static class InputStreamFactory implements ModelLoaderFactory<Uri, InputStream>, DataFetcherFactory<InputStream> {

        private final ContentResolver resolver;

        public InputStreamFactory(ContentResolver resolver) {
            this.resolver = resolver;
        }

        @Override
        @NonNull
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory factory) {
            return new UriLoader<>(this);
        }

        @Override
        public void teardown() {
        }

        @Override
        public DataFetcher<InputStream> buildFetcher(Uri uri) {
            return new StreamLocalUriFetcher(resolver, uri);
        }
    }

    public static class ParcelFileDescriptorFactory
            implements ModelLoaderFactory<Uri, ParcelFileDescriptor>, DataFetcherFactory<ParcelFileDescriptor> {
        private final ContentResolver resolver;

        public ParcelFileDescriptorFactory(ContentResolver resolver) {
            this.resolver = resolver;
        }

        @NonNull
        @Override
        public ModelLoader<Uri, ParcelFileDescriptor> build(MultiModelLoaderFactory factory) {
            return new UriLoader<>(this);
        }

        @Override
        public void teardown() {
        }

        @Override
        public DataFetcher<ParcelFileDescriptor> buildFetcher(Uri uri) {
            return new FileDescriptorLocalUriFetcher(resolver, uri);
        }
    }
}
