package unnamed;

import java.util.List;

/**
 * A VAST element that holds companion ads.
 */
public interface CompanionProvider {
    List<ConfigSource> getCompanions();
}
