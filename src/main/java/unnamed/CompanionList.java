package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;

public final class CompanionList implements CompanionProvider {

    @NonNull
    private final Node node;
    private List<ConfigSource> companions;


    public CompanionList(@NonNull Node node) {
        this.node = node;
    }

    @Override
    public final List<ConfigSource> getCompanions() {
        if(companions == null) {
            companions = new ArrayList<>();

            List<Node> csNodes = XmlNodeUtils.findChildrenByName(node, "Companion");
            for(Node csNode : csNodes) {
                CompanionAd item = new CompanionAd(csNode);
                companions.add(item);
            }
        }

        return companions;
    }
}
