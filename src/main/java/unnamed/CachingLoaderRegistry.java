package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pools;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Caches the loader list per model class and drops every cached list when a factory is registered.
 */
public class CachingLoaderRegistry {
    private final ModelLoaderRegistry factory;
    private final ModelLoaderCache loaderCache = new ModelLoaderCache();

    /**
     * Synchronized together with register, so a list built before a factory is added can never be
     * cached after it.
     */
    @NonNull
    private synchronized <A> List<ModelLoader<A, ?>> getLoadersForClass(@NonNull Class<A> modelClass) {
        List<ModelLoader<A, ?>> loaders = loaderCache.get(modelClass);
        if (loaders == null) {
            // Unmodifiable because the same cached list is handed out to every later lookup.
            loaders = Collections.unmodifiableList(factory.getModelLoaders(modelClass));
            loaderCache.put(modelClass, loaders);
        }
        return loaders;
    }

    public synchronized <Model, Data> void register(
            @NonNull Class<Model> modelClass,
            @NonNull Class<Data> dataClass,
            @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
        this.factory.add(modelClass, dataClass, factory);
        // Cached loader lists are stale once a factory is added
        loaderCache.clear();
    }

    public CachingLoaderRegistry(@NonNull Pools.Pool<List<Throwable>> throwableListPool) {
        this(new ModelLoaderRegistry(throwableListPool));
    }

    private CachingLoaderRegistry(@NonNull ModelLoaderRegistry factory) {
        this.factory = factory;
    }

    /**
     * Only the class lookup takes the lock; the handles filtering runs unlocked over the shared,
     * unmodifiable list.
     */
    @NonNull
    public <A> List<ModelLoader<A, ?>> getLoaders(@NonNull A model) {
        List<ModelLoader<A, ?>> loadersForClass = getLoadersForClass(getClassOf(model));
        int size = loadersForClass.size();
        boolean isEmpty = true;
        // With no matching loader, the shared empty list is returned, and adding to it throws.
        List<ModelLoader<A, ?>> filteredLoaders = Collections.emptyList();
        for (int i = 0; i < size; i++) {
            ModelLoader<A, ?> loader = loadersForClass.get(i);
            if (loader.handles(model)) {
                if (isEmpty) {
                    // Allocated only on the first match; size - i is the most matches still
                    // possible.
                    filteredLoaders = new ArrayList<>(size - i);
                    isEmpty = false;
                }
                filteredLoaders.add(loader);
            }
        }

        return filteredLoaders;
    }

    @NonNull
    private static <A> Class<A> getClassOf(@NonNull A a) {
        // The key is the runtime class, so each model subclass gets its own cache entry.
        return (Class<A>) a.getClass();
    }

    @NonNull
    public synchronized List<Class<?>> getDataClasses(@NonNull Class<?> modelClass) {
        return factory.getDataClasses(modelClass);
    }

    private static class ModelLoaderCache {
        private final Map<Class<?>, CachedLoaders<?>> entries = new HashMap<>();

        ModelLoaderCache() {
        }

        public void clear() {
            entries.clear();
        }

        public <Model> void put(
                Class<Model> modelClass, List<ModelLoader<Model, ?>> loaders) {
            // Throws on a second put; getLoadersForClass puts only after a miss under the same
            // lock, so it never throws there.
            CachedLoaders<?> previous = entries.put(modelClass, new CachedLoaders<>(loaders));
            if (previous != null) {
                throw new IllegalStateException("Already cached loaders for model: " + modelClass);
            }
        }

        @Nullable
        public <Model> List<ModelLoader<Model, ?>> get(Class<Model> modelClass) {
            CachedLoaders<?> cachedLoaders = entries.get(modelClass);
            @SuppressWarnings({"rawtypes"})
            List loaders = cachedLoaders == null ? null : cachedLoaders.loaders;
            // The list was stored under its own model class, so the cast matches what put was
            // given.
            @SuppressWarnings({"unchecked"})
            List<ModelLoader<Model, ?>> result = (List<ModelLoader<Model, ?>>) loaders;
            return result;
        }

        private static class CachedLoaders<Model> {
            final List<ModelLoader<Model, ?>> loaders;

            public CachedLoaders(List<ModelLoader<Model, ?>> loaders) {
                this.loaders = loaders;
            }
        }
    }
}
