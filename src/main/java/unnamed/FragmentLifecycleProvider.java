package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.BehaviorSubject;

/**
 * A fragment's lifecycle events as a stream (RxLifecycle style): bindUntilEvent gives a
 * transformer that ends a stream when the lifecycle reaches the event.
 */
public final class FragmentLifecycleProvider implements LifecycleEventObserver {
    public final BehaviorSubject<Lifecycle.Event> events = BehaviorSubject.create();

    public FragmentLifecycleProvider(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        events.onNext(event);
    }

    public final <T> ObservableTransformer<T, T> bindUntilEvent(Lifecycle.Event event) {
        return bindUntilEvent(event, true);
    }

    /**
     * With replay false only events after this call count, so the last event already passed does
     * not end the stream at once.
     */
    public final <T> ObservableTransformer<T, T> bindUntilEvent(final Lifecycle.Event event, boolean replay) {
        final Observable<Lifecycle.Event> source = replay || !events.hasValue() ? events : events.skip(1);
        return upstream -> upstream.takeUntil(source.filter(it -> it == event));
    }
}
