/*
 * Continuation that maps a finished task's result to a new task and may throw.
 */
package unnamed;

public interface TaskContinuation<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult result) throws Exception;
}
