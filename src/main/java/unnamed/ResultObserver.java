/*
 * Observer for a one-shot result. It receives its Disposable, then a value through onSuccess or an
 * error through onError.
 */
package unnamed;

public interface ResultObserver<T> {
    void onSubscribe(Disposable disposable);
    void onSuccess(T source);
    void onError(Throwable error);
}
