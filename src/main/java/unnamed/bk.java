/*
 * Finds an image's type or its orientation by asking each header parser in list order and
 * returning the first definite answer, meaning not UNKNOWN and not -1. A source can be a
 * ByteBuffer or an InputStream that is marked once and reset after each parser, so every parser
 * starts at the same position. It can also be a uk rewinder, from which each parser gets its own
 * buffered stream over a file descriptor. The g and f callbacks wrap one source for one parser
 * call, and the two generic loops do the iteration.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class bk {
    public interface f {
        int a(ImageHeaderParser imageHeaderParser) throws IOException;
    }

    public interface g {
        ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException;
    }

    public static ImageHeaderParser.ImageType a(List<ImageHeaderParser> parsers, final ByteBuffer buffer) throws IOException {
        // A null buffer yields UNKNOWN without consulting any parser.
        if (buffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        return a(parsers, new g() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
                return parser.getType(buffer);
            }
        });
    }

    public static ImageHeaderParser.ImageType b(List<ImageHeaderParser> parsers, InputStream is, ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        // A stream without mark support is wrapped in a pooled buffered stream so mark and reset
        // work.
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        // The read limit is 5242880 bytes (5 MiB); a parser that reads further may invalidate the
        // mark and make reset throw.
        is.mark(5242880);
        final InputStream markedStream = is;
        return a(parsers, new g() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getType(markedStream);
                } finally {
                    // Reset runs in finally, so the next parser sees the same bytes even when this
                    // one throws; a failing reset propagates.
                    markedStream.reset();
                }
            }
        });
    }

    public static ImageHeaderParser.ImageType a(List<ImageHeaderParser> parsers, g reader) throws IOException {
        // An empty list returns UNKNOWN. Example: parsers returning UNKNOWN then JPEG give JPEG,
        // and later parsers are not asked; an IOException from a parser stops the loop.
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser.ImageType type = reader.a(parsers.get(i));
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static ImageHeaderParser.ImageType b(List<ImageHeaderParser> parsers, final uk rewinder, final ArrayPool byteArrayPool) throws IOException {
        return a(parsers, new g() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
                RecyclableBufferedInputStream stream = null;
                ImageHeaderParser.ImageType type;
                try {
                    // A new stream is opened for each parser. It is closed on both paths with
                    // close errors ignored, and rewinder.a() is called again; on failure the
                    // original Throwable is rethrown.
                    stream = new RecyclableBufferedInputStream(new FileInputStream(rewinder.a().getFileDescriptor()), byteArrayPool);
                    type = parser.getType(stream);
                } catch (Throwable th) {
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException ignored) {
                        }
                    }
                    rewinder.a();
                    throw th;
                }
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
                rewinder.a();
                return type;
            }
        });
    }

    public static int a(List<ImageHeaderParser> parsers, InputStream is, final ArrayPool byteArrayPool) throws IOException {
        // A null stream yields -1 without consulting any parser.
        if (is == null) {
            return -1;
        }
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        is.mark(5242880);
        final InputStream markedStream = is;
        return a(parsers, new f() {
            @Override
            public int a(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getOrientation(markedStream, byteArrayPool);
                } finally {
                    markedStream.reset();
                }
            }
        });
    }

    public static int a(List<ImageHeaderParser> parsers, final uk rewinder, final ArrayPool byteArrayPool) throws IOException {
        return a(parsers, new f() {
            @Override
            public int a(ImageHeaderParser parser) throws IOException {
                RecyclableBufferedInputStream stream = null;
                int orientation;
                try {
                    // This follows the same open, close and rewinder.a() sequence per parser as
                    // the type lookup above.
                    stream = new RecyclableBufferedInputStream(new FileInputStream(rewinder.a().getFileDescriptor()), byteArrayPool);
                    orientation = parser.getOrientation(stream, byteArrayPool);
                } catch (Throwable th) {
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException ignored) {
                        }
                    }
                    rewinder.a();
                    throw th;
                }
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
                rewinder.a();
                return orientation;
            }
        });
    }

    public static int a(List<ImageHeaderParser> parsers, f reader) throws IOException {
        // A result of -1 means no answer. Example: parsers returning -1 then 6 give 6, and an
        // empty list gives -1.
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            int orientation = reader.a(parsers.get(i));
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }
}
