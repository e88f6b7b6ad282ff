/*
 * Single-method callback that receives one result value of type S.
 */
package unnamed;

public interface ResultCallback5<S> {
    void onResult(S value);
}
