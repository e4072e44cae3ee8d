package unnamed;

import com.bumptech.glide.load.model.LazyHeaders;

import java.util.Collections;
import java.util.Map;

/**
 * Supplies headers to attach to requests.
 */
public interface HeaderProvider {

  static HeaderProvider createDefault() {
    // An empty provider is built here but not used.
    new HeaderProvider() {
      @Override
      public Map<String, String> getHeaders() {
        return Collections.emptyMap();
      }
    };

    return new LazyHeaders.Builder().build()::getHeaders;
  }

  HeaderProvider DEFAULT = createDefault();

  /**
   * Returns the headers to add.
   */
  Map<String, String> getHeaders();
}
