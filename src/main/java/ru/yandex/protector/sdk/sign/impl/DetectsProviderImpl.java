/*
 * Takes a snapshot of signal bytes and hands them to the native bridge, which turns them into the
 * detects string. getDetectsData times the collection with System.nanoTime and reports the elapsed
 * nanoseconds as a "detects" DurationEvent before it returns. Collection reads one state byte from
 * the LocationCollector, drains three counters, takes a time from the executor, then reads the
 * user id and calls getDetects. Because getDetectsData is synchronized, two concurrent calls
 * cannot interleave their counter reads.
 */
package ru.yandex.protector.sdk.sign.impl;

import ru.yandex.protector.sdk.environment.UserDataProvider;
import ru.yandex.protector.sdk.event.entity.internal.DurationEvent;
import ru.yandex.protector.sdk.event.handle.EventHandler2;
import ru.yandex.protector.sdk.executor.SafeExecutor;
import ru.yandex.protector.sdk.nativeapi.NativeBridge;
import ru.yandex.protector.sdk.sensor.ConnectivityCounter;
import ru.yandex.protector.sdk.sensor.CounterSource;
import ru.yandex.protector.sdk.sensor.LocationCollector;
import ru.yandex.protector.sdk.sensor.ProviderCounter;
import ru.yandex.protector.sdk.sign.DetectsProvider;

public final class DetectsProviderImpl implements DetectsProvider {

    public final UserDataProvider userDataProvider;
    public final NativeBridge nativeMethods;
    public final EventHandler2 eventHandler;
    /**
     * Despite its name, this holds the LocationCollector whose currentState byte becomes the sdkId
     * argument of getDetects.
     */
    public final LocationCollector sdkId;
    public final CounterSource appId;
    public final ProviderCounter deviceId;
    public final ConnectivityCounter osId;
    /**
     * Despite its name, this holds the executor, and the value of its getTime becomes the
     * timestamp argument.
     */
    public final SafeExecutor timestamp;
    /**
     * Fixed at construction and returned as is by getProtocolVersion.
     */
    public final int protocolVersion;

    public DetectsProviderImpl(LocationCollector sdkIdProvider, CounterSource appIdProvider, ProviderCounter deviceIdProvider,
                               ConnectivityCounter osIdProvider, UserDataProvider userDataProvider, NativeBridge nativeMethods,
                               SafeExecutor executor, EventHandler2 eventHandler, int protocolVersion) {
        this.sdkId = sdkIdProvider;
        this.appId = appIdProvider;
        this.deviceId = deviceIdProvider;
        this.osId = osIdProvider;
        this.userDataProvider = userDataProvider;
        this.nativeMethods = nativeMethods;
        this.timestamp = executor;
        this.eventHandler = eventHandler;
        this.protocolVersion = protocolVersion;
    }

    @Override
    public synchronized String getDetectsData() {
        final long start = System.nanoTime();
        final String res = collectDetects();
        // The measured time includes the native call, since collectDetects returns only after
        // getDetects finishes.
        final long l = System.nanoTime() - start;
        eventHandler.handleEvent(new DurationEvent("detects", l));
        return res;
    }

    private String collectDetects() {
        // The four bytes are passed by position, in this order, as the sdkId, appId, deviceId and
        // osId arguments of getDetects.
        final byte sdkIdCb = sdkId.currentState();
        final byte appIdCb = appId.drainCount();
        final byte deviceIdCb = deviceId.drainCount();
        final byte osIdCb = osId.drainCount();
        final long timestamp = this.timestamp.getTime();
        final String userId = userDataProvider.getUserId();
        return nativeMethods.getDetects(timestamp, sdkIdCb, appIdCb, deviceIdCb, osIdCb, userId);
    }

    @Override
    public int getProtocolVersion() {
        return protocolVersion;
    }
}
