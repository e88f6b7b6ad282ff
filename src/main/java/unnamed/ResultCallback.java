/*
 * Single-method callback that receives a JobResult carrying a value of type T.
 */
package unnamed;

public interface ResultCallback<T> {
  void onResult(JobResult<T> result);
}
