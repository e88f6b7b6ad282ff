/*
 * Listener that removes one tracked pending result from its owner's collection once that result
 * completes, whatever the completion status.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class RemovePendingResultCallback implements PendingResult.StatusListener {

  public final PendingResultTracker owner;
  public final BasePendingResult pendingResult;

  public RemovePendingResultCallback(PendingResultTracker owner,
      BasePendingResult pendingResult) {
    this.owner = owner;
    this.pendingResult = pendingResult;
  }

  @Override
  public final void onComplete(Status status) {
    // The status is ignored; any completion causes the removal.
    PendingResultTracker.getPendingResults(owner).remove(pendingResult);
  }
}
