package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class UriLoader<Data> implements ApiCall<Uri, Data> {

    private static final Set<String> supportedSchemes = Collections.unmodifiableSet(new HashSet<>(Arrays.asList("file",
            "android.resource", "content")));

    private final DataFetcherFactory<Data> fetcherFactory;

    public UriLoader(DataFetcherFactory<Data> fetcherFactory) {
        this.fetcherFactory = fetcherFactory;
    }

    @Override
    public LoadData<Data> buildLoadData(
            @NonNull Uri model, int width, int height, @NonNull com.bumptech.glide.load.Options options) {
        return new LoadData<>(new ModelKey(model), fetcherFactory.buildFetcher(model));
    }

    @Override
    public boolean handles(@NonNull Uri model) {
        return supportedSchemes.contains(model.getScheme());
    }

    public interface DataFetcherFactory<Data> {
        DataFetcher<Data> buildFetcher(Uri uri);
    }

    public static final class AssetFileDescriptorFactory
            implements RequestFactory<Uri, AssetFileDescriptor>, DataFetcherFactory<AssetFileDescriptor> {

        private final ContentResolver resolver;

        public AssetFileDescriptorFactory(ContentResolver resolver) {
            this.resolver = resolver;
        }

        @Override
        public ApiCall<Uri, AssetFileDescriptor> createCall(MultiLoaderFactory factory) {
            return new UriLoader<>(this);
        }

        @Override
        public DataFetcher<AssetFileDescriptor> buildFetcher(Uri uri) {
            return new AssetFileDescriptorFetcher(resolver, uri);
        }
    }

    public static class InputStreamFactory implements RequestFactory<Uri, InputStream>, DataFetcherFactory<InputStream> {

        private final ContentResolver resolver;

        public InputStreamFactory(ContentResolver resolver) {
            this.resolver = resolver;
        }

        @Override
        @NonNull
        public ApiCall<Uri, InputStream> createCall(MultiLoaderFactory factory) {
            return new UriLoader<>(this);
        }

        @Override
        public DataFetcher<InputStream> buildFetcher(Uri uri) {
            return new InputStreamFetcher(resolver, uri);
        }
    }

    public static class ParcelFileDescriptorFactory
            implements RequestFactory<Uri, ParcelFileDescriptor>, DataFetcherFactory<ParcelFileDescriptor> {
        private final ContentResolver resolver;

        public ParcelFileDescriptorFactory(ContentResolver resolver) {
            this.resolver = resolver;
        }

        @NonNull
        @Override
        public ApiCall<Uri, ParcelFileDescriptor> createCall(MultiLoaderFactory factory) {
            return new UriLoader<>(this);
        }

        @Override
        public DataFetcher<ParcelFileDescriptor> buildFetcher(Uri uri) {
            return new ParcelFileDescriptorFetcher(resolver, uri);
        }
    }
}
