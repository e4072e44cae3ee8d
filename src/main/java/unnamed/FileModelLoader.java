package unnamed;

import android.os.ParcelFileDescriptor;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class FileModelLoader<Data> implements ModelLoader<File, Data> {
    private final FileOpener<Data> fileOpener;

    public FileModelLoader(FileOpener<Data> fileOpener) {
        this.fileOpener = fileOpener;
    }

    @Override
    public ModelLoader.LoadData<Data> buildLoadData(@NonNull File model, int width, int height, @NonNull Options options) {
        return new ModelLoader.LoadData<>(new ObjectKey(model), new FileModelLoader.FileFetcher<>(model, this.fileOpener));
    }

    @Override
    public boolean handles(@NonNull File model) {
        return true;
    }

    public static class FileInputStreamFactory extends FileModelLoader.FileLoaderFactory<InputStream> {
        public FileInputStreamFactory() {
            super(new FileOpener<InputStream>() {
                @Override
                public InputStream open(File file) throws FileNotFoundException {
                    return new FileInputStream(file);
                }

                @Override
                public void close(InputStream data) throws IOException {
                    data.close();
                }

                @Override
                public Class<InputStream> getDataClass() {
                    return InputStream.class;
                }
            });
        }
    }

    public static class FileParcelFileDescriptorFactory extends FileModelLoader.FileLoaderFactory<ParcelFileDescriptor> {
        public FileParcelFileDescriptorFactory() {
            super(new FileOpener<ParcelFileDescriptor>() {
                @Override
                public ParcelFileDescriptor open(File file) throws FileNotFoundException {
                    return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                }

                @Override
                public void close(ParcelFileDescriptor data) throws IOException {
                    data.close();
                }

                @Override
                public Class<ParcelFileDescriptor> getDataClass() {
                    return ParcelFileDescriptor.class;
                }
            });
        }
    }

    public static class FileLoaderFactory<Data> implements ModelLoaderFactory<File, Data> {
        private final FileOpener<Data> fileOpener;

        public FileLoaderFactory(FileOpener<Data> fileOpener) {
            this.fileOpener = fileOpener;
        }

        @Override
        @NonNull
        public final ModelLoader<File, Data> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new FileModelLoader<>(this.fileOpener);
        }

        @Override
        public void teardown() {
        }
    }

    private static final class FileFetcher<Data> implements DataFetcher<Data> {
        private final File file;
        private final FileModelLoader.FileOpener<Data> opener;
        private Data data;

        FileFetcher(File file, FileModelLoader.FileOpener<Data> opener) {
            this.file = file;
            this.opener = opener;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataFetcher.DataCallback<? super Data> callback) {
            try {
                this.data = this.opener.open(this.file);
                callback.onDataReady(this.data);
            } catch (FileNotFoundException e) {
                if (Log.isLoggable("FileLoader", Log.DEBUG)) {
                    Log.d("FileLoader", "Failed to open file", e);
                }

                callback.onLoadFailed(e);
            }

        }

        @Override
        public void cleanup() {
            if (this.data != null) {
                try {
                    this.opener.close(this.data);
                } catch (IOException e) {
                    // Ignored.
                }
            }

        }

        @Override
        public void cancel() {
        }

        @Override
        @NonNull
        public Class<Data> getDataClass() {
            return this.opener.getDataClass();
        }

        @Override
        @NonNull
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }
    }

    public interface FileOpener<Data> {
        Data open(File file) throws FileNotFoundException;

        void close(Data data) throws IOException;

        Class<Data> getDataClass();
    }
}
