/*
 * Extends Function13 of R and nests a Callback extending BaseCallback.
 */
package unnamed;

public interface ReturnCallbackHolder<R> extends Function13<R> {

    public interface Callback extends BaseCallback {
    }
}
