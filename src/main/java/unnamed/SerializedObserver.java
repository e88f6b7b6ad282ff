/*
 * Serializes signals from several threads into one Observer. The first thread to arrive emits
 * directly, while signals that come in during an emission are queued and replayed by the emitting
 * thread. done marks an emission in progress, and terminated marks that an error or completion has
 * been accepted. Both flags change only under the object's lock, and terminated is volatile so the
 * checks outside the lock can return early. Disposal goes straight to the upstream Disposable set
 * in onSubscribe.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.NotificationLite;

public final class SerializedObserver<T> implements Observer<T>, Disposable {
    public final boolean delayError;
    public final Observer<? super T> downstream;
    public Disposable upstream;
    public AppendOnlyLinkedArrayList<Object> queue;
    public boolean done;
    public volatile boolean terminated;

    public SerializedObserver(Observer<? super T> downstream) {
        this(downstream, false);
    }

    public SerializedObserver(Observer<? super T> downstream, boolean delayError) {
        this.downstream = downstream;
        this.delayError = delayError;
    }

    @Override
    public void onSubscribe(Disposable s) {
        // validate accepts only the first Disposable; the downstream then receives this wrapper,
        // so its dispose calls reach the upstream.
        if (DisposableHelper.validate(upstream, s)) {
            upstream = s;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        if (terminated) {
            return;
        }
        // Null is rejected outside the lock: the upstream is disposed and the call becomes an
        // onError with a NullPointerException.
        if (t == null) {
            upstream.dispose();
            onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }
        synchronized (this) {
            if (terminated) {
                return;
            }
            // Another thread is emitting, so the value is queued, created on first need, and that
            // thread delivers it during drainQueue.
            if (done) {
                AppendOnlyLinkedArrayList<Object> q = queue;
                if (q == null) {
                    q = new AppendOnlyLinkedArrayList<>(4);
                    queue = q;
                }
                q.a(NotificationLite.next(t));
                return;
            }
            done = true;
        }

        // Delivery happens outside the lock, so a slow downstream does not block other producers;
        // they only queue and return.
        downstream.onNext(t);

        drainQueue();
    }

    /**
     * Repeats until the queue is empty. Each pass detaches the current queue under the lock and
     * replays it without the lock, so items queued in the meantime land in a fresh queue picked up
     * on the next pass. Only an empty queue clears done and hands emission back to the next
     * caller.
     */
    public void drainQueue() {
        for (; ; ) {
            AppendOnlyLinkedArrayList<Object> q;
            synchronized (this) {
                q = queue;
                if (q == null) {
                    done = false;
                    return;
                }
                queue = null;
            }

            // When accept returns true the loop ends with done still set, so later signals are
            // queued rather than delivered.
            if (q.accept(downstream)) {
                return;
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        // Errors after termination cannot reach the downstream, so they go to RxJavaPlugins.b
        // instead.
        if (terminated) {
            RxJavaPlugins.b(t);
            return;
        }
        boolean reportError;
        synchronized (this) {
            if (terminated) {
                reportError = true;
            } else {
                // During another emission the error is queued for that thread to replay, and
                // terminated is set at once so later signals are dropped; delayError chooses q.a,
                // the same call used for values, over q.b.
                if (done) {
                    terminated = true;
                    AppendOnlyLinkedArrayList<Object> q = queue;
                    if (q == null) {
                        q = new AppendOnlyLinkedArrayList<>(4);
                        queue = q;
                    }

                    Object err = NotificationLite.error(t);
                    if (delayError) {
                        q.a(err);
                    } else {
                        q.b(err);
                    }
                    return;
                }
                terminated = true;
                done = true;
                reportError = false;
            }
        }

        // reportError is true only when another thread terminated between the first check and
        // taking the lock.
        if (reportError) {
            RxJavaPlugins.b(t);
        } else {
            downstream.onError(t);
        }
    }

    @Override
    public void onComplete() {
        if (terminated) {
            return;
        }
        synchronized (this) {
            if (terminated) {
                return;
            }
            // As with values, a completion that arrives during an emission is queued for the
            // emitting thread, and terminated is left unchanged in that case.
            if (done) {
                AppendOnlyLinkedArrayList<Object> q = queue;
                if (q == null) {
                    q = new AppendOnlyLinkedArrayList<>(4);
                    queue = q;
                }
                q.a(NotificationLite.complete());
                return;
            }
            terminated = true;
            done = true;
        }

        downstream.onComplete();
    }

    @Override
    public void dispose() {
        // Both dispose and isDisposed use upstream, which is set only by onSubscribe.
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }
}
