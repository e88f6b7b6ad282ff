/*
 * Links a finished task to a continuation that produces a result of its own. When the task
 * completes, the work is handed to the executor as a ContinuationRunnable. The success, failure
 * and cancel callbacks settle completionSource with a result, an exception or a cancellation.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskContinuation2<TResult, TContinuationResult> implements OnCompleteListener<TResult>,
    OnFailureListener, ResultCallback2<TContinuationResult>, OnCanceledListener {

  public final Executor executor;
  public final TaskContinuation<TResult, TContinuationResult> continuation;
  public final TaskCompletionSource<TContinuationResult> completionSource;

  public TaskContinuation2(Executor executor,
                           TaskContinuation<TResult, TContinuationResult> continuation,
                           TaskCompletionSource<TContinuationResult> completionSource) {
    this.executor = executor;
    this.continuation = continuation;
    this.completionSource = completionSource;
  }

  @Override
  public final void onComplete(final Task<TResult> task) {
    // The continuation runs on the given executor, not on the thread that reported completion. The
    // runnable receives this object, from which continuationOf reads the continuation.
    executor.execute(new ContinuationRunnable(this, task));
  }

  @Override
  public final void onSuccess(final TContinuationResult success) {
    completionSource.setResult(success);
  }

  @Override
  public final void onFailure(final Exception error) {
    completionSource.setException(error);
  }

  @Override
  public final void onCanceled() {
    completionSource.cancel();
  }

  /**
   * Static accessor for the continuation field of the given instance.
   */
  public static TaskContinuation continuationOf(TaskContinuation2 task) {
    return task.continuation;
  }
}
