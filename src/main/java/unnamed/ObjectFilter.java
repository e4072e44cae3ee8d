package unnamed;

import androidx.annotation.Nullable;

public interface ObjectFilter {
    boolean matches(@Nullable Object value);
}
