/*
 * Encrypts a byte array by passing it to the native bridge along with the current time from the
 * executor and the user id from the provider. Each call reads both values fresh, so two calls with
 * the same data can produce different results.
 */
package ru.yandex.protector.sdk.encrypt.jni;

import ru.yandex.protector.sdk.encrypt.Encryptor;
import ru.yandex.protector.sdk.environment.UserDataProvider;
import ru.yandex.protector.sdk.executor.SafeExecutor;
import ru.yandex.protector.sdk.nativeapi.NativeBridge;

public class NativeEncryptor implements Encryptor {

    public final NativeBridge bridge;

    public final SafeExecutor timeSource;

    public final UserDataProvider userDataProvider;


    public NativeEncryptor(NativeBridge bridge,
                           SafeExecutor timeSource,
                           UserDataProvider userDataProvider) {
        this.bridge = bridge;
        this.timeSource = timeSource;
        this.userDataProvider = userDataProvider;
    }

    @Override
    public String encrypt(final byte[] data) {
        // The time is read before the user id, and both are read on every call rather than cached,
        // so the bridge always gets the current values.
        final long time = timeSource.getTime();
        final String userId = userDataProvider.getUserId();
        return bridge.encrypt(data, time, userId);
    }

}
