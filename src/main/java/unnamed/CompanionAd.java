package unnamed;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A VAST {@code <Companion>} as a ConfigSource: id is the name, width and height the priority and retry count. */
public class CompanionAd implements ConfigSource {
    private final Node node;

    public CompanionAd(Node node) {
        this.node = node;
    }

    /**
     * A node that is not an element gives "" for every attribute, and so does a missing attribute.
     */
    private String attribute(String name) {
        return node instanceof Element ? ((Element) node).getAttribute(name) : "";
    }

    /**
     * Missing or non-numeric values give 0: width="300" gives a priority of 300, and width=""
     * gives 0.
     */
    private int intAttribute(String name) {
        try {
            return Integer.parseInt(attribute(name).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public int getPriority() {
        return intAttribute("width");
    }

    @Override
    public int getRetryCount() {
        return intAttribute("height");
    }

    @Override
    public List<AdListener2> getItems() {
        return Collections.emptyList();
    }

    @Override
    public String getName() {
        return attribute("id");
    }

    @Override
    public ConfigValue getConfig() {
        return null;
    }

    @Override
    public List<String> getTags() {
        List<String> tags = new ArrayList<>();
        if (node instanceof Element) {
            // Searches all descendants, not only direct children, and keeps the trimmed texts in
            // document order.
            NodeList trackings = ((Element) node).getElementsByTagName("CompanionClickTracking");
            for (int i = 0; i < trackings.getLength(); i++) {
                tags.add(trackings.item(i).getTextContent().trim());
            }
        }
        return tags;
    }
}
