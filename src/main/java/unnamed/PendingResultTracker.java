/*
 * Keeps weak references to outstanding Play services pending results and task sources, each
 * flagged as cancellable or not, so they can be failed as a group. trackResult and trackTask
 * register an entry plus a completion callback; cancelCancellable fails only flagged entries,
 * cancelAll fails every entry. Both maps are synchronized wrappers over WeakHashMap, so entries no
 * longer referenced elsewhere drop out by themselves.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class PendingResultTracker {

    /**
     * Key is the tracked result; the Boolean records whether cancelCancellable may fail it.
     */
    public final Map<BasePendingResult<?>, Boolean> pendingResults;
    public final Map<TaskCompletionSource<?>, Boolean> pendingTasks;

    public static Map getPendingResults(PendingResultTracker tracker) {
        return tracker.pendingResults;
    }

    public static Map getPendingTasks(PendingResultTracker tracker) {
        return tracker.pendingTasks;
    }

    public final void trackResult(BasePendingResult<? extends CancellableResult> pendingResult, boolean cancellable) {
        pendingResults.put(pendingResult, cancellable);
        // The callback gets both this tracker and the result, tying the result's completion back
        // to this map.
        pendingResult.addStatusListener(new RemovePendingResultCallback(this, pendingResult));
    }

    public final <TResult> void trackTask(TaskCompletionSource<TResult> task, boolean cancellable) {
        pendingTasks.put(task, cancellable);
        task.a().a(new RemoveTaskCallback(this, task));
    }

    public final void cancelCancellable() {
        // Fails only entries tracked with cancellable true, using the INTERRUPTED status.
        this.cancelTracked(false, ApiHelper.INTERRUPTED);
    }

    public final void cancelAll() {
        // Fails every tracked entry regardless of its flag, with the CANCELED status.
        this.cancelTracked(true, CommonStatuses.CANCELED);
    }

    public final void cancelTracked(boolean allCancellable, Status reason) {
        // Each map is copied while holding its own lock and then walked without locks, so
        // callbacks fired by failing an entry can change the live maps without disturbing this
        // iteration.
        Map<BasePendingResult<?>, Boolean> temporaryResults;
        synchronized (this.pendingResults) {
            temporaryResults = new HashMap<>(this.pendingResults);
        }
        Map<TaskCompletionSource<?>, Boolean> temporaryTasks;
        synchronized (this.pendingTasks) {
            temporaryTasks = new HashMap<>(this.pendingTasks);
        }

        for (Map.Entry<BasePendingResult<?>, Boolean> entry : temporaryResults.entrySet()) {
            // With allCancellable true every result is failed; otherwise only those tracked as
            // cancellable.
            if (allCancellable || entry.getValue()) {
                ((BasePendingResult) entry.getKey()).zab(reason);
            }
        }

        for (Map.Entry<TaskCompletionSource<?>, Boolean> entry : temporaryTasks.entrySet()) {
            if (allCancellable || entry.getValue()) {
                ((TaskCompletionSource) entry.getKey()).b(new ApiException(reason));
            }
        }

    }

    public final boolean hasPending() {
        return !this.pendingResults.isEmpty() || !this.pendingTasks.isEmpty();
    }

    public PendingResultTracker() {
        this.pendingResults = Collections.synchronizedMap(new WeakHashMap<>());
        this.pendingTasks = Collections.synchronizedMap(new WeakHashMap<>());
    }
}
