package unnamed;

import com.im.fox.ad.style.Style;
import com.melbelio.im.ad.AdStringDecoder;

import java.util.HashMap;
import java.util.Map;

public class StyleConfig {
    private Map<Style, Long> timeouts = new HashMap<>();
    private Map<Style, String> titles = new HashMap<>();
    private Map<Style, String> descriptions = new HashMap<>();

    public StyleConfig setTimeout(Style style, long timeout) {
        timeouts.put(style, timeout);
        return this;
    }

    public StyleConfig setTitle(Style style, String title) {
        titles.put(style, title);
        return this;
    }

    public StyleConfig setDescription(Style style, String description) {
        descriptions.put(style, description);
        return this;
    }

    public long getTimeout(Style style) {
        if (timeouts.containsKey(style)) {
            return timeouts.get(style);
        }
        return 10_000L;
    }

    public String getDescription(Style style) {
        String text = "";
        if (descriptions.containsKey(style)) {
            text = descriptions.get(style);
        }
        DebugLog.logDebug(AdStringDecoder.decode(""),
                AdStringDecoder.decode("")
                        + style.getName() + AdStringDecoder.decode("") + text);
        return text;
    }
}
