/*
 * Callback for Glide image loads into a Target2: one method for a failed load and one for a ready
 * resource, each returning a boolean.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

public interface ImageLoadListener<R> {
    boolean onLoadFailed(GlideException glideException, Object model, Target2<R> target, boolean isFirstResource);

    boolean onResourceReady(R resource, Object model, Target2<R> target, DataSource dataSource, boolean isFirstResource);
}
