/*
 * Counts provider-changed broadcasts that arrive while location is off, starting with one if
 * location is off at construction. drainCount returns the count capped at 15 and resets it to 0,
 * so each value covers events since the previous drain.
 */
package ru.yandex.protector.sdk.sensor.impl;

import ru.yandex.protector.sdk.connectivity.ConnectivityMonitor;
import ru.yandex.protector.sdk.environment.EnvironmentInfo;
import ru.yandex.protector.sdk.sensor.ProviderCounter;

public final class ProviderChangeCounter implements ProviderCounter {

    public final EnvironmentInfo environment;

    public final ConnectivityMonitor monitor;

    public int count = 0;

    public ProviderChangeCounter(EnvironmentInfo environment, ConnectivityMonitor monitor) {
        this.monitor = monitor;
        this.environment = environment;

        subscribe();
    }

    public static void callCountIfTrue(ProviderChangeCounter counter, boolean state) {
        counter.countIfTrue(state);
    }

    private synchronized void countIfTrue(boolean state) {
        if (!state) {
            return;
        }
        ++count;
    }

    private void subscribe() {
        // Inverted so that true means location is disabled, matching what the provider-change
        // callback reports.
        countIfTrue(!environment.isLocationEnabled());
        monitor.listenProviderChange(new ConnectivityMonitor.Callback() {
            @Override
            public void onStateChanged(boolean state) {
                callCountIfTrue(ProviderChangeCounter.this, state);
            }
        });
    }

    @Override
    public synchronized byte drainCount() {
        int count = this.count;
        // Saturates at 15
        byte out = count < 15 ? (byte) count : (byte) 15;
        // Reset together with the read under one lock. For example, 7 events give 7, and an
        // immediate second drain gives 0.
        this.count = 0;
        return out;
    }
}
