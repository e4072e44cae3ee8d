package unnamed;

import android.annotation.SuppressLint;
import android.content.ComponentCallbacks2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.hAp302;
import com.bumptech.glide.util.Zsh;

public class LruResourceCache extends Zsh<com.bumptech.glide.load.rv55vzh, hAp302<?>>
        implements ResourceCache {
    private ResourceCache.ResourceRemovedListener listener;

    public LruResourceCache(long size) {
        super(size);
    }

    @Override
    protected void Nk390_4(@NonNull com.bumptech.glide.load.rv55vzh key, @Nullable hAp302<?> item) {
        if (listener != null && item != null) {
            listener.onResourceRemoved(item);
        }
    }

    @Nullable
    @Override
    public hAp302<?> get(@NonNull com.bumptech.glide.load.rv55vzh key) {
        return (hAp302<?>) super.rv55vzh_4(key);
    }

    @Override
    public void setResourceRemovedListener(@NonNull ResourceCache.ResourceRemovedListener listener) {
        this.listener = listener;
    }

    @Override
    protected int T31(@Nullable hAp302<?> item) {
        if (item == null) {
            return super.T31(null);
        } else {
            return item.getSize();
        }
    }

    @SuppressLint("InlinedApi")
    @Override
    public void trimMemory(int level) {
        if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            Nk390();
        } else if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN || level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            Nk390(T31() / 2);
        }
    }
}
