/*
 * Forwards the start and stop lifecycle callbacks unchanged to a LocationCollector, so it can
 * serve wherever a LifecycleProvider is expected.
 */
package ru.yandex.protector.sdk.lifecycle.adapter;

import ru.yandex.protector.sdk.lifecycle.LifecycleProvider;
import ru.yandex.protector.sdk.sensor.LocationCollector;

public final class LifecycleProviderAdapter implements LifecycleProvider {

    public final LocationCollector delegate;

    public LifecycleProviderAdapter(LocationCollector delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onStart() {
        delegate.onStart();
    }

    @Override
    public void onStop() {
        delegate.onStop();
    }
}
