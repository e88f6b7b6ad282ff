/*
 * Shortcuts for mapping a single known value to a publisher and subscribing to the result without
 * a full mapping pipeline. scalarXMap wraps a value and a mapper in a publisher that applies the
 * mapper on each subscription. tryScalarXMapSubscribe does the same when the source itself is a
 * Callable. In both, a mapped publisher that is also a Callable is read directly. A null completes
 * the subscriber with no items, a value is delivered through a ScalarSubscription, and a publisher
 * that is not a Callable is subscribed normally.
 */
package unnamed;

import io.reactivex.internal.subscriptions.EmptySubscription;
import io.reactivex.internal.subscriptions.ScalarSubscription;

import java.util.concurrent.Callable;

public final class ScalarXMapHelper {

    public static final class ScalarXMapPublisher<T, R> extends BaseFlowable<R> {
        public final ThrowingFunction<? super T, ? extends StreamPublisher<? extends R>> mapper;
        public final T value;

        public ScalarXMapPublisher(T value, ThrowingFunction<? super T, ? extends StreamPublisher<? extends R>> mapper) {
            this.value = value;
            this.mapper = mapper;
        }

        @Override
        public void subscribeActual(StreamSubscriber<? super R> subscriber) {
            StreamPublisher publisher;
            try {
                // The mapper runs on each subscription, not once when the publisher is assembled.
                Object mapped = this.mapper.apply(this.value);
                NullChecks.requireNonNull(mapped, "The mapper returned a null Publisher");
                publisher = (StreamPublisher) mapped;
            } catch (Throwable e) {
                EmptySubscription.error(e, subscriber);
                return;
            }
            if (publisher instanceof Callable) {
                Object result;
                try {
                    result = ((Callable) publisher).call();
                } catch (Throwable e) {
                    FatalErrors.throwIfFatal(e);
                    EmptySubscription.error(e, subscriber);
                    return;
                }
                if (result == null) {
                    EmptySubscription.complete(subscriber);
                    return;
                }
                // ScalarSubscription emits the single result once it is requested and then
                // completes.
                subscriber.onSubscribe(new ScalarSubscription(subscriber, result));
            } else {
                publisher.subscribe(subscriber);
            }
        }
    }

    public static <T, U> BaseFlowable<U> scalarXMap(T value, ThrowingFunction<? super T, ? extends StreamPublisher<? extends U>> mapper) {
        return RxPlugins.onAssembly(new ScalarXMapPublisher(value, mapper));
    }

    public static <T, R> boolean tryScalarXMapSubscribe(StreamPublisher<T> source, StreamSubscriber<? super R> subscriber, ThrowingFunction<? super T, ? extends StreamPublisher<? extends R>> mapper) {
        // Returns false only when the source is not a Callable, which tells the caller to
        // subscribe the usual way. Every other outcome, errors included, has already been
        // delivered to the subscriber and returns true.
        if (!(source instanceof Callable)) {
            return false;
        }
        Object value;
        try {
            value = ((Callable) source).call();
        } catch (Throwable e) {
            FatalErrors.throwIfFatal(e);
            EmptySubscription.error(e, subscriber);
            return true;
        }
        // A null from the source is treated as an empty source: the subscriber completes and the
        // mapper never runs.
        if (value == null) {
            EmptySubscription.complete(subscriber);
            return true;
        }
        StreamPublisher publisher;
        try {
            Object mapped = mapper.apply((T) value);
            NullChecks.requireNonNull(mapped, "The mapper returned a null Publisher");
            publisher = (StreamPublisher) mapped;
        } catch (Throwable e) {
            FatalErrors.throwIfFatal(e);
            EmptySubscription.error(e, subscriber);
            return true;
        }
        if (publisher instanceof Callable) {
            Object innerValue;
            try {
                innerValue = ((Callable) publisher).call();
            } catch (Throwable e) {
                FatalErrors.throwIfFatal(e);
                EmptySubscription.error(e, subscriber);
                return true;
            }
            if (innerValue == null) {
                EmptySubscription.complete(subscriber);
                return true;
            }
            subscriber.onSubscribe(new ScalarSubscription(subscriber, innerValue));
        } else {
            publisher.subscribe(subscriber);
        }
        return true;
    }
}
