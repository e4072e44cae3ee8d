package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.ArrayList;
import java.util.List;

public final class ImageHeaderParserRegistry {
    private final List<ImageHeaderParser> parsers = new ArrayList<>();

    @NonNull
    public synchronized List<ImageHeaderParser> getParsers() {
        return parsers;
    }

    public synchronized void addParser(@NonNull ImageHeaderParser parser) {
        parsers.add(parser);
    }
}
