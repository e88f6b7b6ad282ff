/*
 * Callback that receives a completed result of type R, bounded by ApiResult.
 */
package unnamed;

public interface ResultCallback4<R extends ApiResult> {

  void onResult(R result);
}
