/*
 * Collects image header parsers in the order they are added, with both methods locked on the
 * registry.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Maintains and provides access to multiple {@link com.bumptech.glide.load.ImageHeaderParser}s.
 */
public final class ImageHeaderParserRegistry {
    public final List<ImageHeaderParser> parsers = new ArrayList<>();

    public synchronized List<ImageHeaderParser> getParsers() {
        // Hands out the backing list itself, so later adds appear in it.
        return parsers;
    }

    public synchronized void addParser(ImageHeaderParser parser) {
        this.parsers.add(parser);
    }
}
