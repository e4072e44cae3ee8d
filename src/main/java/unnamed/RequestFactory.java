package unnamed;

import androidx.annotation.NonNull;

public interface RequestFactory<T, Y> {
    @NonNull
    ApiCall<T, Y> createCall(@NonNull BlobRequest blobRequest);
}
