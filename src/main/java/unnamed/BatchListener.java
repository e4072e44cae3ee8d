package unnamed;

import java.util.List;

public interface BatchListener {


    void onBatch(String name, List<Integer> values, boolean isNormal);


    void onBatchTagged(String name, List<Integer> values, boolean isNormal, String tag);


}
