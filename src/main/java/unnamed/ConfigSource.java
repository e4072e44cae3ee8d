package unnamed;

import java.util.List;

public interface ConfigSource {

    int getPriority();

    int getRetryCount();

    List<AdListener2> getItems();

    String getName();

    ConfigValue getConfig();

    List<String> getTags();
}
