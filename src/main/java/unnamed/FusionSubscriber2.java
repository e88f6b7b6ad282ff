/*
 * Base for a subscriber that sits between an upstream and a downstream. Requests and cancellation
 * go up, and terminal signals go down at most once because of done. An upstream that is also a wq1
 * is kept as queue and serves clear, isEmpty and fusion requests.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

public abstract class FusionSubscriber2<T, R> implements dp1<T>, wq1<R> {
  public final s72<? super R> downstream;
  
  public boolean done;
  
  public wq1<T> queue;
  
  public int sourceMode;
  
  public t72 upstream;
  
  public FusionSubscriber2(final s72<? super R> downstream) {
    this.downstream = downstream;
  }
  
  @Override
  public void a(final Throwable t) {
    // A terminal error that arrives after termination is not delivered downstream; it is handed to
    // su1.b instead.
    if (this.done) {
      su1.b(t);
      return;
    }
    this.done = true;
    this.downstream.a(t);
  }
  
  @Override
  public void a() {
    if (this.done) {
      return;
    }
    this.done = true;
    this.downstream.a();
  }
  
  public boolean canStart() {
    return true;
  }
  
  @Override
  public void cancel() {
    this.upstream.cancel();
  }
  
  @Override
  public void clear() {
    this.queue.clear();
  }
  
  /**
   * Upstream is cancelled before the error is passed on, and the error path still honours done.
   */
  public final void fail(final Throwable t) {
    dq1.b(t);
    this.upstream.cancel();
    this.a(t);
  }
  
  @Override
  public boolean isEmpty() {
    return this.queue.isEmpty();
  }
  
  @Override
  public final boolean offer(final R r) {
    throw new UnsupportedOperationException("Should not be called!");
  }
  
  @Override
  public final void a(final t72 upstream) {
    if (SubscriptionHelper.validate(this.upstream, upstream)) {
      this.upstream = upstream;
      if (upstream instanceof wq1) {
        this.queue = (wq1<T>)upstream;
      }
      // queue is set before downstream receives this, so any fusion calls downstream makes can
      // reach it; onStarted runs only after that hand-off.
      if (this.canStart()) {
        this.downstream.a(this);
        this.onStarted();
      }
    }
  }
  
  public void onStarted() {
  }
  
  @Override
  public void request(final long n) {
    this.upstream.request(n);
  }
  
  /**
   * For example, mode 3 with a queue that answers 1 stores 1 in sourceMode and returns 1, while
   * mode 7 has bit 4 set and returns 0 without asking the queue.
   */
  public final int requestFusion3(final int mode) {
    final wq1<T> queue = this.queue;
    // Boundary-crossing fusion requests are not passed upstream
    if (queue != null && (mode & 0x4) == 0x0) {
      final int requestFusion = queue.requestFusion(mode);
      if (requestFusion != 0) {
        this.sourceMode = requestFusion;
      }
      return requestFusion;
    }
    return 0;
  }
}
