package ad.sdk.core.data.media;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum MimeType {
    MP4("video/mp4"),
    THREE_GPP("video/3gpp"),
    WEBM("video/webm");

    /**
     * Every constant in declaration order; the list cannot be changed by callers.
     */
    public static final List<MimeType> mimeTypes = Collections.unmodifiableList(Arrays.asList(values()));

    public final String mime;

    MimeType(String mime) {
        this.mime = mime;
    }
}
