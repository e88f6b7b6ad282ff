/*
 * Tracks image load requests and starts, pauses, restarts or clears them as a group. requests
 * holds every tracked request weakly, while pendingRequests holds strong references to those
 * waiting to be resumed. The paused flag decides whether runRequest and retryFailedRequests begin
 * a request now or park it.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public class RequestTracker {

  /**
   * Weak keys: this set alone does not keep a request reachable.
   */
  public final Set<Playback> requests =
      Collections.newSetFromMap(new WeakHashMap<Playback, Boolean>());

  /**
   * Strong references keep parked requests reachable until resumeRequests or a clear empties the
   * list.
   */
  public final List<Playback> pendingRequests = new ArrayList<>();

  public boolean paused;

  public void runRequest(Playback request) {
    requests.add(request);
    if (!paused) {
      request.begin();
    } else {
      // While paused, the request is cleared and queued instead of begun.
      request.clear();
      if (Log.isLoggable("RequestTracker", Log.VERBOSE)) {
        Log.v("RequestTracker", "Paused, delaying request");
      }
      pendingRequests.add(request);
    }
  }

  public boolean clearRemoveAndRecycle(Playback request) {
    // A null request counts as handled: true is returned and nothing is cleared.
    if (request == null) {
      return true;
    }

    boolean isOwnedByUs = requests.remove(request);

    // pendingRequests.remove sits first in the expression, so it always runs, even when the
    // request was already found in requests.
    isOwnedByUs = pendingRequests.remove(request) || isOwnedByUs;
    if (isOwnedByUs) {
      request.clear();
    }

    return isOwnedByUs;
  }

  public void pauseRequests() {
    paused = true;
    for (Playback request : Util.snapshot(requests)) {
      if (request.isRunning()) {
        request.pause();
        pendingRequests.add(request);
      }
    }
  }

  public void retryFailedRequests() {
    for (Playback request : Util.snapshot(requests)) {
      // A request that is neither stopped nor started is treated as failed here. It is reset, then
      // begun, or queued while paused.
      if (!request.isStopped() && !request.isStarted()) {
        request.clear();
        if (!paused) {
          request.begin();
        } else {
          pendingRequests.add(request);
        }
      }
    }
  }

  public void resumeRequests() {
    paused = false;
    for (Playback request : Util.snapshot(requests)) {
      if (!request.isStopped() && !request.isRunning()) {
        request.begin();
      }
    }
    // The pending list can be emptied because every request that was not stopped and not running
    // has just been begun.
    pendingRequests.clear();
  }

  public void clearRequests() {
    for (Playback request : Util.snapshot(requests)) {
      clearRemoveAndRecycle(request);
    }
    pendingRequests.clear();
  }

  public void clearAndPause() {
    paused = true;
    for (Playback request : Util.snapshot(requests)) {
      // Unlike pauseRequests, this also clears and queues stopped requests, not just running ones.
      if (request.isRunning() || request.isStopped()) {
        request.clear();
        pendingRequests.add(request);
      }
    }
  }

  @Override
  public String toString() {
    return super.toString() + "{numRequests=" + requests.size() + ", isPaused=" + paused + "}";
  }
}
