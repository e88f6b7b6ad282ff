/*
 * Subscribes an inner observer to the source, which passes subscription and success through
 * unchanged. On error it computes a replacement value and signals it as success. The value comes
 * from resumeFunction when one is given and from defaultItem otherwise.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;

/**
 * Signals the specified value as success in case the current Single signals an error.
 */
public final class OnErrorReturnSingle<T> extends Single<T> {

  public final SingleSource<? extends T> source;

  /**
   * When non-null it takes precedence over defaultItem.
   */
  public final ThrowingFunction<? super Throwable, ? extends T> resumeFunction;

  public final T defaultItem;

  public OnErrorReturnSingle(SingleSource<? extends T> source,
                             ThrowingFunction<? super Throwable, ? extends T> resumeFunction, T defaultItem) {
    this.source = source;
    this.resumeFunction = resumeFunction;
    this.defaultItem = defaultItem;
  }

  @Override
  public void subscribeActual(ResultObserver<? super T> observer) {

    source.subscribe(new OnErrorReturnObserver(observer));
  }

  public final class OnErrorReturnObserver implements ResultObserver<T> {


    public final ResultObserver<? super T> downstream;

    public OnErrorReturnObserver(ResultObserver<? super T> downstream) {
      this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
      downstream.onSubscribe(disposable);
    }

    @Override
    public void onSuccess(T value) {
      downstream.onSuccess(value);
    }

    @Override
    public void onError(Throwable e) {
      T v;
      if (resumeFunction != null) {
        try {
          v = resumeFunction.apply(e);
        } catch (Throwable ex) {
          // Fatal errors are rethrown. Any other error is reported together with the original one
          // in a CompositeException.
          Exceptions.throwIfFatal(ex);
          downstream.onError(new CompositeException(e, ex));
          return;
        }
      } else {
        v = defaultItem;
      }
      // A null replacement, whether from the function or from defaultItem, becomes a
      // NullPointerException whose cause is the original error.
      if (v == null) {
        NullPointerException npe = new NullPointerException("Value supplied was null");
        npe.initCause(e);
        downstream.onError(npe);
        return;
      }
      downstream.onSuccess(v);
    }

  }

}
