package unnamed;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;

import java.io.File;
import java.io.InputStream;

public class StringUriLoader<Data> implements ApiCall<String, Data> {
    private final ApiCall<Uri, Data> uriLoader;

    public StringUriLoader(ApiCall<Uri, Data> uriLoaderr) {
        this.uriLoader = uriLoaderr;
    }

    @Nullable
    private static Uri parseUri(String str) {
        Uri uri;
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        if (str.charAt(0) == '/') {
            uri = toFileUri(str);
        } else {
            uri = Uri.parse(str);
            if (uri.getScheme() == null) {
                uri = toFileUri(str);
            }
        }
        return uri;
    }

    private static Uri toFileUri(String str) {
        return Uri.fromFile(new File(str));
    }

    @Override
    public LoadData<Data> buildLoadData(@NonNull String str, int i10, int i11, @NonNull Options options) {
        Uri parseUri = parseUri(str);
        if (parseUri == null || !this.uriLoader.handles(parseUri)) {
            return null;
        }
        return this.uriLoader.buildLoadData(parseUri, i10, i11, options);
    }

    @Override
    public boolean handles(@NonNull String str) {
        return true;
    }

    public static final class AssetFileDescriptorFactory implements RequestFactory<String, AssetFileDescriptor> {
        @Override
        public ApiCall<String, AssetFileDescriptor> createCall(@NonNull LoaderRegistry registry) {
            return new StringUriLoader<>(registry.build(Uri.class, AssetFileDescriptor.class));
        }
    }

    public static class ParcelFileDescriptorFactory implements RequestFactory<String, ParcelFileDescriptor> {
        @Override
        @NonNull
        public ApiCall<String, ParcelFileDescriptor> createCall(@NonNull LoaderRegistry registry) {
            return new StringUriLoader<>(registry.build(Uri.class, ParcelFileDescriptor.class));
        }
    }

    public static class StreamFactory implements RequestFactory<String, InputStream> {
        @Override
        @NonNull
        public ApiCall<String, InputStream> createCall(@NonNull LoaderRegistry registry) {
            return new StringUriLoader<>(registry.build(Uri.class, InputStream.class));
        }
    }
}
