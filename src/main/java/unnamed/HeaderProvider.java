package unnamed;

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

    return new HeaderMap.Builder().build();
  }

  HeaderProvider DEFAULT = createDefault();

  /**
   * Returns the headers to add.
   */
  Map<String, String> getHeaders();
}
