package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

import java.io.InputStream;

public class UriStreamLoader implements ApiCall<Uri, InputStream> {
    private final Context context;

    public static class Factory implements RequestFactory<Uri, InputStream> {
        private final Context context;

        public Factory(Context context2) {
            this.context = context2;
        }

        @Override
        @NonNull
        public ApiCall<Uri, InputStream> createCall(LoaderRegistry loaderRegistry) {
            return new UriStreamLoader(this.context);
        }
    }

    public UriStreamLoader(Context context2) {
        this.context = context2.getApplicationContext();
    }

    @Override
    @Nullable
    public LoadData<InputStream> createLoadData(@NonNull Uri uri, int i, int i2, @NonNull Options options) {
        if (!UriUtils.isValidSize(i, i2) || !isTimeoutDisabled(options)) {
            return null;
        }
        return new LoadData<>(new UriKey(uri), StreamFetcher.create(this.context, uri));
    }

    private boolean isTimeoutDisabled(Options options) {
        Long l = options.get(VideoDecoder.TARGET_FRAME);
        return l != null && l.longValue() == -1;
    }

    @Override
    public boolean canHandle(@NonNull Uri uri) {
        return UriUtils.isContentUri(uri);
    }
}
