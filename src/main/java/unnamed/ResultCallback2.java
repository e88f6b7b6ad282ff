/*
 * Callback interface receiving one result of type TResult.
 */
package unnamed;

public interface ResultCallback2<TResult> {
  void onResult(TResult result);
}
