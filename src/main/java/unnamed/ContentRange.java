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
        int spaceIndex = headerContentRange.indexOf(" ");
        int dashIndex = headerContentRange.indexOf("-");
        int slashIndex = headerContentRange.indexOf("/");
        if (spaceIndex < 0 || slashIndex < 0 || spaceIndex >= slashIndex) {
            return null;
        }

        ContentRange contentRange = new ContentRange();
        try {
            if (dashIndex > spaceIndex && dashIndex < slashIndex) {
                contentRange.rangeStart = Long.parseLong(headerContentRange.substring(spaceIndex + 1, dashIndex));
                // The range end is only validated, not stored.
                Long.parseLong(headerContentRange.substring(dashIndex + 1, slashIndex));
            }
            String totalLengthString = headerContentRange.substring(slashIndex + 1);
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
