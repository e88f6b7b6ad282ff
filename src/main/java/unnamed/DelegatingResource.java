/*
 * Resource that forwards name, stream and file-name queries to a ResourceData and reports no
 * content length of its own.
 */
package unnamed;

import java.io.InputStream;

public class DelegatingResource implements Resource {

    public final ResourceData delegate;

    public DelegatingResource(ResourceData resourceData) {
        this.delegate = resourceData;
    }

    @Override
    public String getName() {
        return this.delegate.getName();
    }

    @Override
    public InputStream openStream() {
        return this.delegate.openStream();
    }

    @Override
    public String[] getFileNames() {
        return this.delegate.getFileNames();
    }

    /**
     * Returns -1 whatever the delegate holds, so callers get no length from this class.
     */
    @Override
    public long getContentLength() {
        return -1;
    }
}
