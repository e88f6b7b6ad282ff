/*
 * Exposes a byte count of location-provider events through drainCount.
 */
package ru.yandex.protector.sdk.sensor;

public interface ProviderCounter {

    public byte drainCount();
}
