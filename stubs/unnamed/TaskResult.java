// Stand-in for binaryprefs (not served): the outcome of a submitted file task.
package unnamed;

import java.util.concurrent.Future;

public final class TaskResult<T> {

    public final Future<T> future;

    public TaskResult(Future<T> future) {
        this.future = future;
    }

    /**
     * Waits for the task; a failed task (already sent to the error handler by the runner) gives
     * null.
     */
    public T get() {
        try {
            return future.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    public T getOrDefault(T defaultValue) {
        T value = get();
        return value == null ? defaultValue : value;
    }

    /**
     * For a commit: true when the write ended without error.
     */
    public boolean isSuccessful() {
        return get() != null;
    }
}
