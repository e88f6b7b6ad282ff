/*
 * Wraps a subject so that values, errors, completion and incoming Disposables reach it one at a
 * time. A caller that finds no emission in progress sets emitting under the lock, forwards its
 * event directly, and then drains whatever other threads queued in the meantime. A caller that
 * finds an emission running only queues its event as a NotificationLite entry. Terminal events set
 * terminated at once, so later calls stop before taking the lock.
 */
package unnamed;

import io.reactivex.internal.util.NotificationLite;

/**
 * Passes events to the wrapped subject one at a time; events that arrive while another
 * one is being emitted are queued and delivered by the emitting thread.
 *
 * @param <T>
 *          The type of item observed by the Subject
 */
public final class SerializedSubject<T> extends yu1<T> implements mu1.a<Object> {

    public final yu1<T> actual;

    public boolean emitting;

    public mu1<Object> queue;

    /**
     * Volatile so the unlocked early checks see termination; each check is repeated inside the
     * lock because another thread may terminate between the two.
     */
    public volatile boolean terminated;

    public SerializedSubject(yu1<T> actual) {
        this.actual = actual;
    }


    @Override
    public void a(bq1 d) {
        boolean needsDispose = true;
        if (!terminated) {
            synchronized (this) {
                if (terminated) {
                    // After termination, a new Disposable is disposed at once rather than
                    // forwarded.
                    needsDispose = true;
                } else
                if (emitting) {
                    mu1<Object> q = queue;
                    if (q == null) {
                        q = new mu1<>(4);
                        queue = q;
                    }
                    q.a(NotificationLite.disposable(d));
                    return;
                } else {
                    emitting = true;
                    needsDispose = false;
                }
            }
        }

        if (needsDispose) {
            d.dispose();
        } else {
            actual.a(d);
            drainQueue();
        }
    }

    @Override
    public void b(op1<? super T> observer) {
        actual.a(observer);
    }

    /**
     * Each pass detaches the whole queue under the lock and replays it outside the lock, with
     * a(Object) as the callback given to q.a. Because emitting is cleared in the same locked block
     * that finds the queue empty, no event can be queued after the loop ends without someone left
     * to drain it.
     */
    public void drainQueue() {
        for (;;) {
            mu1<Object> q;
            synchronized (this) {
                q = queue;
                if (q == null) {
                    emitting = false;
                    return;
                }
                // Setting queue to null makes events that arrive during replay start a new queue,
                // which the next pass picks up.
                queue = null;
            }
            q.a(this);
        }
    }

    @Override
    public void b(T t) {
        if (terminated) {
            return;
        }
        synchronized (this) {
            if (terminated) {
                return;
            }
            if (emitting) {
                mu1<Object> q = queue;
                if (q == null) {
                    q = new mu1<>(4);
                    queue = q;
                }
                q.a(NotificationLite.next(t));
                return;
            }
            emitting = true;
        }

        actual.b(t);

        drainQueue();
    }

    @Override
    public void a(Throwable t) {
        if (terminated) {
            su1.b(t);
            return;
        }
        boolean reportError;
        synchronized (this) {
            if (terminated) {
                reportError = true;
            } else {
                terminated = true;

                if (emitting) {
                    mu1<Object> q = queue;
                    if (q == null) {
                        q = new mu1<>(4);
                        queue = q;
                    }
                    q.b(NotificationLite.error(t));
                    return;
                }

                emitting = true;
                reportError = false;
            }
        }
        if (reportError) {
            su1.b(t);
            return;
        }

        actual.a(t);
    }

    @Override
    public void a() {
        if (terminated) {
            return;
        }
        synchronized (this) {
            if (terminated) {
                return;
            }

            terminated = true;

            if (emitting) {
                mu1<Object> q = queue;
                if (q == null) {
                    q = new mu1<>(4);
                    queue = q;
                }
                q.a(NotificationLite.complete());
                return;
            }

            emitting = true;
        }

        actual.a();
    }

    @Override
    public boolean a(Object o) {
        // NotificationLite.acceptFull replays the stored value, error, completion or Disposable on
        // actual and returns true for a terminal entry.
        return NotificationLite.acceptFull(o, actual);
    }
}
