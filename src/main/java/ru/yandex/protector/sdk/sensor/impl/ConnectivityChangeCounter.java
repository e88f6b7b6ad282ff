/*
 * Counts "no network connection" reports from the monitor's connectivity listener, starting with
 * one if there is no connection at construction. drainCount returns the count capped at 15 and
 * resets it. For example, 20 reports since the last drain yield 15, and the next drain yields 0
 * unless more arrive.
 */
package ru.yandex.protector.sdk.sensor.impl;

import ru.yandex.protector.sdk.connectivity.ConnectivityMonitor;
import ru.yandex.protector.sdk.environment.EnvironmentInfo;
import ru.yandex.protector.sdk.sensor.ConnectivityCounter;

public final class ConnectivityChangeCounter implements ConnectivityCounter {

    public final EnvironmentInfo environment;

    public final ConnectivityMonitor monitor;

    public int count = 0;

    public ConnectivityChangeCounter(EnvironmentInfo environment, ConnectivityMonitor monitor) {
        this.environment = environment;
        this.monitor = monitor;

        subscribe();
    }

    public static void callCountIfTrue(ConnectivityChangeCounter counter, boolean state) {
        counter.countIfTrue(state);
    }

    private synchronized void countIfTrue(boolean state) {
        if (!state) {
            return;
        }
        ++count;
    }

    private void subscribe() {
        // The initial check is inverted to match the monitor, whose connectivity callback passes
        // true when there is no connection.
        countIfTrue(!environment.hasNetworkConnection());
        monitor.listenConnectivity(new ConnectivityMonitor.Callback() {
            @Override
            public void onStateChanged(boolean state) {
                callCountIfTrue(ConnectivityChangeCounter.this, state);
            }
        });
    }

    @Override
    public synchronized byte drainCount() {
        int count = this.count;
        // Saturates at 15
        byte out = count < 15 ? (byte) count : (byte) 15;
        this.count = 0;
        return out;
    }
}
