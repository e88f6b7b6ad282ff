/*
 * Manager factory that builds every image manager as an ImageRequests from the four given
 * arguments.
 */
package unnamed;

import android.content.Context;

public final class LayoutFactory implements ManagerRetriever.ManagerFactory {
  @Override
  public ImageManager create(ImageLoader gatt, LifecycleSource callback, ManagerTreeNode session, Context context) {
    return new ImageRequests(gatt, callback, session, context);
  }
}
