package unnamed;

import java.util.List;

public interface ResultListener2 {
    void onResults(List<AdData> adDataList);

    void onResultsWithMessage(List<AdData> adDataList, String responseJson);
}
