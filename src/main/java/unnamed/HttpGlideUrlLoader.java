package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;

public class HttpGlideUrlLoader implements ModelLoader<GlideUrl, InputStream> {
    public static final com.bumptech.glide.load.Option<Integer> TIMEOUT = com.bumptech.glide.load.Option.memory("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);
    @Nullable
    private final ModelCache3<GlideUrl, GlideUrl> modelCache;

    public HttpGlideUrlLoader(@Nullable ModelCache3<GlideUrl, GlideUrl> modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(@NonNull GlideUrl model, int width, int height, @NonNull com.bumptech.glide.load.Options options) {
        ModelCache3<GlideUrl, GlideUrl> cache = this.modelCache;
        GlideUrl url = model;
        if (cache != null) {
            GlideUrl cached = (GlideUrl)this.modelCache.get(model, 0, 0);
            if (cached == null) {
                this.modelCache.put(model, 0, 0, model);
            } else {
                url = cached;
            }
        }

        int timeout = (Integer)options.get(TIMEOUT);
        return new ModelLoader.LoadData(url, new HttpUrlFetcher(url, timeout));
    }

    @Override
    public boolean handles(@NonNull GlideUrl model) {
        return true;
    }

    public static class Factory implements RequestFactory<GlideUrl, InputStream> {
        private final ModelCache3<GlideUrl, GlideUrl> modelCache = new ModelCache3(500L);

        @Override
        @NonNull
        public ModelLoader<GlideUrl, InputStream> createCall(ModelLoaderRegistry multiFactory) {
            return new HttpGlideUrlLoader(this.modelCache);
        }
    }
}
