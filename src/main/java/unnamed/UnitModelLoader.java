package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

/**
 * A simple model loader that just returns the model passed to it and loads a local data fetcher for
 * the model.
 *
 * @see UnitModelLoader.Factory
 * @param <Model> Any type of model.
 */
public class UnitModelLoader<Model> implements ModelLoader<Model, Model> {
  private static final UnitModelLoader<?> INSTANCE = new UnitModelLoader<>();

  /**
   * Factory for producing UnitModelLoaders.
   *
   * @param <Model> The type of model that will be used as the data for DataFetchers.
   */
  @SuppressWarnings("unchecked")
  public static class Factory<Model> implements ModelLoaderFactory<Model, Model> {
    private static final Factory<?> INSTANCE = new Factory<>();

    /**
     * Factories should not be constructed outside of {@link #getInstance()}.
     *
     * @deprecated Use {@link #getInstance()} to get the singleton.
     */
    @Deprecated
    public Factory() {}

    @SuppressWarnings("UnusedParameters")
    public static <T> Factory<T> getInstance() {
      return (Factory<T>) INSTANCE;
    }

    @Override
    @NonNull
    public ModelLoader<Model, Model> build(@NonNull MultiModelLoaderFactory multiFactory) {
      return UnitModelLoader.getInstance();
    }

    @Override
    public void teardown() {
    }
  }

  private static class LocalDataFetcher<Model> implements DataFetcher<Model> {
    private final Model model;

    LocalDataFetcher(Model model) {
      this.model = model;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super Model> callback) {
      callback.onDataReady(model);
    }

    @Override
    public void cleanup() {
      // do nothing.
    }

    @Override
    public void cancel() {
      // do nothing.
    }

    @Override
    @NonNull
    public Class<Model> getDataClass() {
      return (Class<Model>) model.getClass();
    }

    @Override
    @NonNull
    public DataSource getDataSource() {
      return DataSource.LOCAL;
    }
  }

  /**
   * Use {@link #getInstance()}.
   */
  @Deprecated
  public UnitModelLoader() {
  }

  @SuppressWarnings("UnusedParameters")
  public static <T> UnitModelLoader<T> getInstance() {
    return (UnitModelLoader<T>) INSTANCE;
  }

  @Override
  public boolean handles(@NonNull Model model) {
    return true;
  }

  @Override
  public LoadData<Model> buildLoadData(@NonNull Model model, int width, int height,
                                       @NonNull Options options) {
    return new LoadData<Model>(new ObjectKey(model), new LocalDataFetcher<Model>(model));
  }
}
