/*
 * Base for observers that sit between an upstream source and a downstream observer and can also
 * serve the downstream as a pull queue. onSubscribe stores the upstream, keeps it as a queue when
 * it is one, and announces this object downstream. establishFusion then lets a subclass negotiate
 * a queue mode and records the agreed mode in sourceMode. The done flag gives the downstream at
 * most one terminal signal.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public abstract class BaseFuseableObserver<T, R> implements Observer2<T>, SimpleQueue<R> {
  public final Observer2<? super R> downstream;

  public boolean done;

  public SimpleQueue<T> queueDisposable;

  public int sourceMode;
  public Disposable upstream;

  public BaseFuseableObserver(Observer2<? super R> downstream) {
    this.downstream = downstream;
  }

  public boolean isReady() {
    return true;
  }


  @Override
  public final void onSubscribe(Disposable d) {
    // validate rejects a second subscription and leaves the first upstream in place.
    if (DisposableHelper.validate(this.upstream, d)) {
      this.upstream = d;
      if (d instanceof SimpleQueue<?>) {
        queueDisposable = (SimpleQueue<T>) d;
      }
      // A subclass returning false from isReady suppresses both the downstream onSubscribe and
      // onStart.
      if (isReady()) {
        downstream.onSubscribe(this);
        onStart();
      }
    }
  }

  public final void fail(Throwable t) {
    Exceptions.throwIfFatal(t);
    // Upstream is disposed before the error is reported, so no further values arrive after the
    // failure; onError then sets done.
    upstream.dispose();
    onError(t);
  }

  @Override
  public void clear() {
    // clear and isEmpty rely on queueDisposable, which is set only when the upstream disposable
    // was itself a SimpleQueue.
    queueDisposable.clear();
  }

  @Override
  public void dispose() {
    upstream.dispose();
  }

  @Override
  public boolean isDisposed() {
    return upstream.isDisposed();
  }

  @Override
  public boolean isEmpty() {
    return queueDisposable.isEmpty();
  }

  @Override
  public final boolean offer(R v) {
    // Downstream consumers may only poll this queue; adding items is not supported.
    throw new UnsupportedOperationException("Should not be called!");
  }

  @Override
  public void onError(Throwable e) {
    if (done) {
      // A second error after termination goes to the global plugin handler instead of the
      // downstream.
      RxPlugins.onError(e);
    } else {
      done = true;
      downstream.onError(e);
    }
  }

  @Override
  public void onComplete() {
    if (done) {
      return;
    }
    done = true;
    downstream.onComplete();
  }

  // Mode 4 is the boundary flag; 0 means no fusion.
  public final int establishFusion(int mode) {
    SimpleQueue<T> qd = queueDisposable;
    if (qd != null) {
      // Example: a request of 3 is passed to the upstream queue, and any nonzero answer becomes
      // sourceMode. A request of 7 has bit 4 set, so it returns 0 without asking upstream and
      // leaves sourceMode unchanged.
      if ((mode & 4) == 0) {
        int m = qd.requestFusion(mode);

        if (m != 0) {
          sourceMode = m;
        }

        return m;
      }
    }
    return 0;
  }

  public void onStart() {
    // default empty impl
  }
}
