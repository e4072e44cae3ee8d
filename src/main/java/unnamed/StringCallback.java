package unnamed;

import androidx.annotation.NonNull;

public interface StringCallback {
    void onValue(@NonNull String result);
}
