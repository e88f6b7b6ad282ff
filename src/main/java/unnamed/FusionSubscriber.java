/*
 * Base for an operator that sits between an upstream Subscription and a conditional downstream
 * subscriber, and also serves as the downstream's fusable subscription. onSubscribe records the
 * upstream and keeps it as queue if it is fusable. Subclasses can override canStart and onStart.
 * request, cancel, clear and isEmpty pass straight through to upstream or queue.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

public abstract class FusionSubscriber<T, R> implements ConditionalSubscriber<T>, FuseableSubscription<R> {
    /**
     * Set by the first terminal signal. After that, errors go to the global RxPlugins handler and
     * completions are dropped.
     */
    public boolean done;
    public final ConditionalSubscriber<? super R> downstream;
    public int sourceMode;
    public FuseableSubscription<T> queue;
    public Subscription upstream;

    public FusionSubscriber(ConditionalSubscriber<? super R> downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Subscription s) {
        // validate rejects any second subscription, so there is exactly one upstream.
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;
            if (s instanceof FuseableSubscription) {
                this.queue = (FuseableSubscription) s;
            }
            // If canStart returns false, the downstream never receives onSubscribe.
            if (canStart()) {
                this.downstream.onSubscribe(this);
                onStart();
            }
        }
    }

    public void onStart() {
    }

    public boolean canStart() {
        return true;
    }

    @Override
    public void onError(Throwable t) {
        if (this.done) {
            RxPlugins.onError(t);
            return;
        }
        this.done = true;
        this.downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (!this.done) {
            this.done = true;
            this.downstream.onComplete();
        }
    }

    /**
     * Rethrows fatal throwables. For others it cancels upstream first so no more items arrive,
     * then reports through onError, which still honours done.
     */
    public final void fail(Throwable t) {
        Exceptions.throwIfFatal(t);
        this.upstream.cancel();
        onError(t);
    }

    public final int requestFusion2(int mode) {
        FuseableQueue qs = this.queue;
        // Returns 0 without asking upstream when there is no fusable queue or mode has bit 4 set.
        // A nonzero answer from upstream is stored in sourceMode.
        if (qs == null || (mode & 4) != 0) {
            return 0;
        }
        int m = qs.requestFusion(mode);
        if (m != 0) {
            this.sourceMode = m;
        }
        return m;
    }

    @Override
    public void cancel() {
        this.upstream.cancel();
    }

    @Override
    public void clear() {
        this.queue.clear();
    }

    @Override
    public boolean isEmpty() {
        return this.queue.isEmpty();
    }

    @Override
    public final boolean offer(R r) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public void request(long n) {
        this.upstream.request(n);
    }
}
