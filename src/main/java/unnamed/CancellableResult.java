/*
 * Result type that carries a Google Play services Status.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public interface CancellableResult {
  Status getStatus();
}
