package unnamed;

import java.util.List;

/**
 * Each call returns the ConfigSource entries this provider offers.
 */
public interface CompanionProvider {
    List<ConfigSource> getCompanions();
}
