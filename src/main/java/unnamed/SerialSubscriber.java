/*
 * Serializes signals arriving from several threads onto one downstream subscriber. The caller that
 * sets emitting becomes the only emitter and delivers directly. Callers that arrive meanwhile add
 * NotificationLite entries to the queue under the lock, and the emitter replays them in
 * drainQueue. terminated is volatile so late signals can be dropped without taking the lock.
 * onSubscribe must run before request or cancel, because those two forward straight to upstream.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.NotificationLite;

public final class SerialSubscriber<T> implements FlowableSubscriber<T>, Subscription {
    public final boolean delayError;
    public final Subscriber<? super T> downstream;
    public volatile boolean terminated;
    public boolean emitting;
    public BlockLinkedArrayList<Object> queue;
    public Subscription upstream;

    public SerialSubscriber(final Subscriber<? super T> subscriber) {
        this(subscriber, false);
    }

    public SerialSubscriber(final Subscriber<? super T> downstream, final boolean delayError) {
        this.downstream = downstream;
        this.delayError = delayError;
    }

    @Override
    public void onSubscribe(final Subscription upstream) {
        // Keeps only the first subscription; SubscriptionHelper.validate rejects a second one.
        if (SubscriptionHelper.validate(this.upstream, upstream)) {
            this.upstream = upstream;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(final T o) {
        if (this.terminated) {
            return;
        }
        // A null item is not delivered: upstream is cancelled and an error is sent instead.
        if (o == null) {
            this.upstream.cancel();
            this.onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }
        emit:
        {
            synchronized (this) {
                // Checked again under the lock, because another thread may have terminated after
                // the unlocked check.
                if (this.terminated) {
                    return;
                }
                if (!this.emitting) {
                    this.emitting = true;
                    break emit;
                }
                BlockLinkedArrayList<Object> queue;
                if ((queue = this.queue) == null) {
                    queue = new BlockLinkedArrayList<Object>(4);
                    this.queue = queue;
                }
                // Another thread is emitting, so this item waits in the queue for that thread to
                // replay it.
                queue.add(NotificationLite.next(o));
                return;
            }
        }
        // Delivery happens outside the lock, and then this thread drains anything queued
        // meanwhile. For example, if thread A is delivering 1 when B calls onNext(2), B queues 2
        // and returns; A then delivers 1 and drains 2.
        this.downstream.onNext(o);
        this.drainQueue();
    }

    @Override
    public void onError(final Throwable t) {
        if (this.terminated) {
            // A second terminal signal never reaches downstream and goes to RxPlugins.onError
            // instead.
            RxPlugins.onError(t);
            return;
        }
        boolean alreadyTerminated;
        synchronized (this) {
            alreadyTerminated = true;
            if (!this.terminated) {
                if (this.emitting) {
                    this.terminated = true;
                    BlockLinkedArrayList<Object> queue;
                    if ((queue = this.queue) == null) {
                        queue = new BlockLinkedArrayList<Object>(4);
                        this.queue = queue;
                    }
                    // while another thread emits, the error is queued; without delayError it jumps ahead
                    final Object error = NotificationLite.error(t);
                    if (this.delayError) {
                        queue.add(error);
                    }
                    else {
                        queue.setFirst(error);
                    }
                    return;
                }
                // emitting is also set so that no later caller can take over as emitter.
                this.terminated = true;
                this.emitting = true;
                alreadyTerminated = false;
            }
        }
        if (alreadyTerminated) {
            RxPlugins.onError(t);
            return;
        }
        this.downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (this.terminated) {
            return;
        }
        synchronized (this) {
            if (this.terminated) {
                return;
            }
            if (this.emitting) {
                BlockLinkedArrayList<Object> queue;
                if ((queue = this.queue) == null) {
                    queue = new BlockLinkedArrayList<Object>(4);
                    this.queue = queue;
                }
                // Completion is added after the pending items, so it is replayed after them.
                queue.add(NotificationLite.complete());
                return;
            }
            this.terminated = true;
            this.emitting = true;
        }
        this.downstream.onComplete();
    }

    public void drainQueue() {
        BlockLinkedArrayList<Object> queue;
        while (true) {
            synchronized (this) {
                queue = this.queue;
                // An empty queue ends the emitter role. Because emitting is cleared under the
                // lock, any concurrent caller either queued before this check or becomes the next
                // emitter.
                if (queue == null) {
                    this.emitting = false;
                    return;
                }
                // The whole batch is taken out under the lock and replayed outside it, so
                // producers are not blocked while it is delivered.
                this.queue = null;
            }
            // If acceptFullAny returns true, the loop ends with emitting still set, so any later
            // signals are only queued.
            if (queue.acceptFullAny(this.downstream)) {
                return;
            }
            continue;
        }
    }

    @Override
    public void request(final long n) {
        this.upstream.request(n);
    }

    @Override
    public void cancel() {
        this.upstream.cancel();
    }
}
