package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

public interface ResourceCache {

    @Nullable
    Resource<?> remove(@NonNull Key key);

    @Nullable
    Resource<?> put(@NonNull Key key, @Nullable Resource<?> resource);

    void clearMemory();

    void trimMemory(int level);

    void setResourceRemovedListener(@NonNull ResourceRemovedListener listener);

    /** Listener that is called when a resource is removed from the cache. */
    interface ResourceRemovedListener {
        /** Called when a given element has been removed from the cache. */
        void onResourceRemoved(@NonNull Resource<?> removed);
    }
}
