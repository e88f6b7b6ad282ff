/*
 * Turns a file path into a String. It opens a buffered stream, hands the stream to a helper whose
 * String result is returned, and calls a second helper on the stream in a finally block.
 */
package unnamed;

import io.fabric.sdk.android.services.common.CommonUtils;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class FileContentReader implements xt.a {
    @Override
    public String a(File file) throws IOException {
        return readFileContents(file.getPath());
    }

    public static String readFileContents(String path) throws IOException {
        BufferedInputStream stream = null;

        String contents;
        try {
           stream = new BufferedInputStream(new FileInputStream(path));
           contents = CommonUtils.a(stream);
        } finally {
           // If opening the file throws, stream is still null when it reaches this call, and the
           // IOException propagates after it.
           CommonUtils.a((Closeable) stream);
        }

        return contents;
    }
}
