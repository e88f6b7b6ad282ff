/*
 * Crashlytics report backed by a single file. The constructor copies the caller's headers and adds
 * the empty-file headers when the file has zero length. Accessors return the file, a one-element
 * array holding it, a read-only view of the headers, and the name with and without its extension.
 * remove deletes the file.
 */
package unnamed;

import com.crashlytics.android.core.Report;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class JavaCrashReport implements Report {
    public final Map<String, String> customHeaders;
    public final File file;
    public final File[] files;

    public JavaCrashReport(File file) {
        this(file, Collections.emptyMap());
    }

    public JavaCrashReport(File file, Map<String, String> customHeaders) {
        this.file = file;
        this.files = new File[]{file};
        // Copying keeps later changes to the caller's map out of this report. File.length also
        // returns 0 for a missing file, so that case gets the empty-file headers too.
        this.customHeaders = new HashMap<>(customHeaders);
        if (this.file.length() == 0) {
            this.customHeaders.putAll(ReportHeaders.EMPTY_FILE_HEADERS);
        }
    }

    @Override
    public Type getType() {
        return Type.JAVA;
    }

    @Override
    public File c() {
        return file;
    }

    @Override
    public File[] d() {
        return files;
    }

    @Override
    public Map<String, String> a() {
        // Read-only view over the internal map, so callers cannot add headers through it.
        return Collections.unmodifiableMap(customHeaders);
    }

    @Override
    public String b() {
        String fileName = e();
        // 46 is the code of '.', so "abc.cls" yields "abc". A name without a dot makes lastIndexOf
        // return -1, and substring then throws.
        return fileName.substring(0, fileName.lastIndexOf(46));
    }

    @Override
    public String e() {
        return c().getName();
    }

    @Override
    public void remove() {
        Logger2 logger = Logger2.getLogger();
        String str = "CrashlyticsCore";
        StringBuilder sb = new StringBuilder();
        sb.append("Removing report at ");
        sb.append(file.getPath());
        logger.debug(str, sb.toString());
        file.delete();
    }
}
