/*
 * Exposes a byte count of connectivity events through drainCount.
 */
package ru.yandex.protector.sdk.sensor;

public interface ConnectivityCounter {

    public byte drainCount();
}
