/*
 * Generic source of a byte-sized event count read through drainCount.
 */
package ru.yandex.protector.sdk.sensor;

public interface CounterSource {

    public byte drainCount();
}
