package unnamed;

import androidx.annotation.Nullable;

public final class ContentRange {
    public long totalLength = -1;
    public long rangeStart;

    private ContentRange() {
    }

    // Parses values of the form "unit start-end/total", where total may be "*".
    @Nullable
    public static ContentRange parseContentRange(String headerContentRange) {
        if (sg.bigo.ads.common.utils.erY0.T31(headerContentRange)) {
            return null;
        }
        int position1 = headerContentRange.indexOf(" ");
        int position2 = headerContentRange.indexOf("-");
        int position3 = headerContentRange.indexOf("/");
        if (position1 < 0 || position3 < 0 || position1 >= position3) {
            return null;
        }

        ContentRange contentRange = new ContentRange();
        try {
            if (position2 > position1 && position2 < position3) {
                contentRange.rangeStart = Long.parseLong(headerContentRange.substring(position1 + 1, position2));
                // The range end is only validated, not stored.
                Long.parseLong(headerContentRange.substring(position2 + 1, position3));
            }
            String totalLengthString = headerContentRange.substring(position3 + 1);
            if (!"*".equals(totalLengthString)) {
                contentRange.totalLength = Long.parseLong(totalLengthString);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return contentRange;
    }
}
