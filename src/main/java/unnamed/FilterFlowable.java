/*
 * subscribeActual subscribes a FilterSubscriber, wrapping the downstream observer, to the upstream
 * source. Without fusion the predicate runs in onNext. Once fusion is established it runs in poll
 * instead, as the downstream drains the upstream queue.
 */
package unnamed;

/**
 * Passes on only the values that satisfy a predicate.
 */
public final class FilterFlowable<T> extends AbstractObservableWithUpstream<T, T> {

  public final Predicate<? super T> predicate;

  public FilterFlowable(ObservableUpstream<T> source, Predicate<? super T> predicate) {
    super(source);
    this.predicate = predicate;
  }

  @Override
  public void subscribeActual(Observer2<? super T> observer) {
    source.subscribe(new FilterSubscriber<T>(observer, predicate));
  }

  public static final class FilterSubscriber<T> extends BaseFuseableObserver<T, T> {

    public final Predicate<? super T> filter;

    public FilterSubscriber(Observer2<? super T> actual, Predicate<? super T> filter) {
      super(actual);
      this.filter = filter;
    }

    @Override
    public void onNext(T t) {
      if (this.sourceMode == 0) {
        boolean b;
        try {
          // A throwing predicate disposes upstream and ends the stream with that error through
          // fail.
          b = filter.test(t);
        } catch (Throwable e) {
          fail(e);
          return;
        }
        if (b) {
          downstream.onNext(t);
        }
      } else {
        // In fused mode the value stays in the upstream queue; the null only tells the downstream
        // to drain through poll.
        downstream.onNext(null);
      }
    }

    @Override
    public int requestFusion(int mode) {
      return establishFusion(mode);
    }

    @Override
    public T poll() throws Exception {
      for (; ; ) {
        T v = queueDisposable.poll();
        // Rejected items are skipped by the loop, and a null from the upstream queue means empty
        // and is returned as is. Example: with 1, 2, 3 queued and an even-number predicate, poll
        // returns 2.
        if (v == null || filter.test(v)) {
          return v;
        }
      }
    }
  }
}
