package unnamed;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.util.ArrayList;
import java.util.List;

public final class XmlNodeUtils {
    private XmlNodeUtils() {
    }

    /**
     * Only direct children that are elements match, by exact node name; the result is empty, never
     * null, when none match.
     */
    public static List<Node> findChildrenByName(Node node, String name) {
        List<Node> found = new ArrayList<>();
        NodeList children = node.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            if (child.getNodeType() == Node.ELEMENT_NODE && name.equals(child.getNodeName())) {
                found.add(child);
            }
        }
        return found;
    }
}
