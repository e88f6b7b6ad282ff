/*
 * Subscribes to a source and reports only its termination to a FlowableDownstream. Values are
 * dropped, demand is unbounded, and the subscriber also serves as the downstream's Disposable.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

public final class SingleToFlowable<T> extends Completable {
    public final UpstreamPublisher<T> source;

    public SingleToFlowable(UpstreamPublisher<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(FlowableDownstream downstream) {
        this.source.subscribe(new SingleToFlowableSubscriber<>(downstream));
    }

    public static final class SingleToFlowableSubscriber<T> implements Subscriber<T>, Disposable {
        public final FlowableDownstream downstream;
        public Subscription subscription;

        public SingleToFlowableSubscriber(FlowableDownstream downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Subscription subscription) {
            // Accepts only the first subscription. Downstream is told before the request, so it
            // can dispose before any value arrives.
            if (SubscriptionHelper.validate(this.subscription, subscription)) {
                this.subscription = subscription;
                this.downstream.onSubscribe(this);
                // Long.MAX_VALUE requests everything at once, since values are discarded anyway.
                subscription.request(Long.MAX_VALUE);
            }
        }

        /**
         * Values are ignored; only completion and errors reach downstream.
         */
        @Override
        public void onSuccess(T t) {
        }

        @Override
        public void dispose() {
            this.subscription.cancel();
            // After disposal, isDisposed checks for this CANCELLED marker.
            this.subscription = SubscriptionHelper.CANCELLED;
        }

        @Override
        public boolean isDisposed() {
            return this.subscription == SubscriptionHelper.CANCELLED;
        }

        @Override
        public void onError(Throwable e) {
            this.downstream.onError(e);
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }
    }
}
