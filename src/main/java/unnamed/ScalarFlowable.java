/*
 * call hands out the stored value directly. Each subscriber gets a ScalarSubscription, which emits
 * that value once requested and then completes.
 */
package unnamed;

import io.reactivex.internal.subscriptions.ScalarSubscription;

/**
 * A flowable with only a single element.
 */
public final class ScalarFlowable<T> extends ObservableSource<T> implements CallableSupplier<T> {

  public final T value;

  public ScalarFlowable(T value) {
    this.value = value;
  }

  @Override
  public void subscribeActual(Subscriber<? super T> s) {
    s.onSubscribe(new ScalarSubscription<T>(s, value));
  }

  @Override
  public T call() {
    return value;
  }
}
