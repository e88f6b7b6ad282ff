/*
 * Counts how often the monitor reports airplane mode as on, starting with one if it is already on
 * at construction. drainCount returns the count capped at 15 and resets it, so each call reports
 * what happened since the previous drain.
 */
package ru.yandex.protector.sdk.sensor.impl;

import ru.yandex.protector.sdk.connectivity.ConnectivityMonitor;
import ru.yandex.protector.sdk.environment.EnvironmentInfo;
import ru.yandex.protector.sdk.sensor.CounterSource;

public final class AirplaneModeCounter implements CounterSource {

    public final EnvironmentInfo environment;

    public final ConnectivityMonitor monitor;

    public int count = 0;

    public AirplaneModeCounter(EnvironmentInfo environment, ConnectivityMonitor monitor) {
        this.monitor = monitor;
        this.environment = environment;

        // Subscription starts inside the constructor, so the initial state is counted before the
        // object is returned.
        subscribe();
    }

    public static void callCountIfTrue(AirplaneModeCounter counter, boolean state) {
        counter.countIfTrue(state);
    }

    private synchronized void countIfTrue(boolean state) {
        if (!state) {
            return;
        }
        ++count;
    }

    private void subscribe() {
        boolean active = environment.isAirplaneModeOn();
        countIfTrue(active);
        monitor.listenAirplaneMode(new ConnectivityMonitor.Callback() {
            @Override
            public void onStateChanged(boolean active) {
                callCountIfTrue(AirplaneModeCounter.this, active);
            }
        });
    }

    @Override
    public synchronized byte drainCount() {
        int count = this.count;
        // Saturates at 15
        byte out = count < 15 ? (byte) count : (byte) 15;
        // Reset under the same lock as the read, so an event arriving concurrently lands in the
        // next drain.
        this.count = 0;
        return out;
    }
}
