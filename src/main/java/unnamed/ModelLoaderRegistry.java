package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.core.util.Pools;

import com.bumptech.glide.Registry;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.util.Preconditions;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ModelLoaderRegistry extends com.bumptech.glide.load.model.MultiModelLoaderFactory {
   private final MultiModelLoaderFactory multiModelLoaderFactory;
   private final Pools.Pool<List<Throwable>> exceptionPool;
   private final List<ModelLoaderRegistry.ModelLoaderEntry<?, ?>> entries;
   private final Set<ModelLoaderRegistry.ModelLoaderEntry<?, ?>> entriesInUse;
   private static final ModelLoader<Object, Object> EMPTY_MODEL_LOADER = new ModelLoaderRegistry.NullModelLoader();
   private static final ModelLoaderRegistry.MultiModelLoaderFactory DEFAULT_FACTORY = new ModelLoaderRegistry.MultiModelLoaderFactory();

   public ModelLoaderRegistry(@NonNull Pools.Pool<List<Throwable>> throwableListPool) {
      this(throwableListPool, DEFAULT_FACTORY);
   }

   @VisibleForTesting
   ModelLoaderRegistry(@NonNull Pools.Pool<List<Throwable>> exceptionPool, @NonNull ModelLoaderRegistry.MultiModelLoaderFactory factory) {
      super(exceptionPool);
      this.entries = new ArrayList();
      this.entriesInUse = new HashSet();
      this.exceptionPool = exceptionPool;
      this.multiModelLoaderFactory = factory;
   }

   synchronized <Model, Data> void add(@NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass, @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
      this.addEntry(modelClass, dataClass, factory, true);
   }

   @NonNull
   synchronized List<Class<?>> getDataClasses(@NonNull Class<?> modelClass) {
      List<Class<?>> result = new ArrayList();
      Iterator iterator = this.entries.iterator();

      while(iterator.hasNext()) {
         ModelLoaderRegistry.ModelLoaderEntry<?, ?> entry = (ModelLoaderRegistry.ModelLoaderEntry)iterator.next();
         if (!result.contains(entry.dataClass) && entry.handlesModel(modelClass)) {
            result.add(entry.dataClass);
         }
      }

      return result;
   }

   private <Model, Data> void addEntry(@NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass, @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory, boolean append) {
      ModelLoaderRegistry.ModelLoaderEntry<Model, Data> entry = new ModelLoaderRegistry.ModelLoaderEntry(modelClass, dataClass, factory);
      this.entries.add(append ? this.entries.size() : 0, entry);
   }

   @NonNull
   synchronized <Model> List<ModelLoader<Model, ?>> getModelLoaders(@NonNull Class<Model> modelClass) {
      try {
         List<ModelLoader<Model, ?>> loaders = new ArrayList();
         Iterator iterator = this.entries.iterator();

         while(iterator.hasNext()) {
            ModelLoaderRegistry.ModelLoaderEntry<?, ?> entry = (ModelLoaderRegistry.ModelLoaderEntry)iterator.next();
            // entries already being built are skipped to avoid recursing into them
            if (!this.entriesInUse.contains(entry) && entry.handlesModel(modelClass)) {
               this.entriesInUse.add(entry);
               loaders.add(this.buildModelLoader(entry));
               this.entriesInUse.remove(entry);
            }
         }

         return loaders;
      } catch (Throwable e) {
         this.entriesInUse.clear();
         throw e;
      }
   }

   @NonNull
   public synchronized <Model, Data> ModelLoader<Model, Data> build(@NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass) {
      try {
         List<ModelLoader<Model, Data>> loaders = new ArrayList();
         boolean ignoredAnyModelLoaders = false;
         Iterator iterator = this.entries.iterator();

         while(iterator.hasNext()) {
            ModelLoaderRegistry.ModelLoaderEntry<?, ?> entry = (ModelLoaderRegistry.ModelLoaderEntry)iterator.next();
            if (this.entriesInUse.contains(entry)) {
               ignoredAnyModelLoaders = true;
            } else if (entry.handles(modelClass, dataClass)) {
               this.entriesInUse.add(entry);
               loaders.add(this.buildModelLoader(entry));
               this.entriesInUse.remove(entry);
            }
         }

         if (loaders.size() > 1) {
            return this.multiModelLoaderFactory.build(loaders, this.exceptionPool);
         }

         if (loaders.size() == 1) {
            return (ModelLoader)loaders.get(0);
         }

         if (ignoredAnyModelLoaders) {
            return emptyModelLoader();
         }

         throw new Registry.NoModelLoaderAvailableException(modelClass, dataClass);
      } catch (Throwable e) {
         this.entriesInUse.clear();
         throw e;
      }

   }

   @NonNull
   private <Model, Data> ModelLoader<Model, Data> buildModelLoader(@NonNull ModelLoaderRegistry.ModelLoaderEntry<?, ?> entry) {
      ModelLoader<Model, Data> result = (ModelLoader<Model, Data>) entry.factory.build(this);
      Preconditions.checkNotNull(result);
      return result;
   }

   @NonNull
   private static <Model, Data> ModelLoader<Model, Data> emptyModelLoader() {
      return (ModelLoader<Model, Data>) EMPTY_MODEL_LOADER;
   }

   private static class ModelLoaderEntry<Model, Data> {
      private final Class<Model> modelClass;
      final Class<Data> dataClass;
      final ModelLoaderFactory<? extends Model, ? extends Data> factory;

      public ModelLoaderEntry(@NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass, @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
         this.modelClass = modelClass;
         this.dataClass = dataClass;
         this.factory = factory;
      }

      public boolean handles(@NonNull Class<?> modelClass, @NonNull Class<?> dataClass) {
         return this.handlesModel(modelClass) && this.dataClass.isAssignableFrom(dataClass);
      }

      public boolean handlesModel(@NonNull Class<?> modelClass) {
         return this.modelClass.isAssignableFrom(modelClass);
      }
   }

   static class MultiModelLoaderFactory {

      @NonNull
      public <Model, Data> ModelLoader<Model, Data> build(@NonNull List<ModelLoader<Model, Data>> modelLoaders, @NonNull Pools.Pool<List<Throwable>> exceptionPool) {
         // Glide's MultiModelLoader is package-private: its public registry builds one over the given loaders
         com.bumptech.glide.load.model.ModelLoaderRegistry registry = new com.bumptech.glide.load.model.ModelLoaderRegistry(exceptionPool);
         for (final ModelLoader<Model, Data> loader : modelLoaders) {
            registry.append(Object.class, Object.class, new ModelLoaderFactory<Object, Object>() {
               @NonNull
               @Override
               public ModelLoader<Object, Object> build(@NonNull com.bumptech.glide.load.model.MultiModelLoaderFactory multiFactory) {
                  return (ModelLoader) loader;
               }

               @Override
               public void teardown() {
               }
            });
         }
         return (ModelLoader) registry.build(Object.class, Object.class);
      }
   }

   private static class NullModelLoader implements ModelLoader<Object, Object> {
      NullModelLoader() {
      }

      @Override
      @Nullable
      public ModelLoader.LoadData<Object> buildLoadData(@NonNull Object model, int width, int height, @NonNull com.bumptech.glide.load.Options options) {
         return null;
      }

      @Override
      public boolean handles(@NonNull Object model) {
         return false;
      }
   }
}
