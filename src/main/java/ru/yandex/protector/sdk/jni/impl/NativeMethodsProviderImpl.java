/*
 * Loads the "psdk" native library and forwards calls to two native functions. The constructor
 * stores the application context in a static field and loads the library. Each public method turns
 * its string argument into bytes with the platform default charset, calls a native function and
 * returns its string. Any exception goes to the event handler and the method returns "" instead of
 * throwing. encrypt passes its bytes unchanged, while getDeviceInfo compresses them with
 * Hashes.deflate before the same native call.
 */
package ru.yandex.protector.sdk.jni.impl;

import android.content.Context;

import ru.yandex.protector.sdk.event.handle.EventHandler2;
import ru.yandex.protector.sdk.nativeapi.NativeBridge;
import ru.yandex.protector.sdk.util.Hashes;
import ru.yandex.protector.sdk.util.NativeLibLoader;

public final class NativeMethodsProviderImpl implements NativeBridge {

    public static Context context;
    public final EventHandler2 eventHandler;

    public NativeMethodsProviderImpl(Context context, EventHandler2 eventHandler) {
        // Only the application context is kept, so the static field never holds on to an Activity
        // or other short-lived context.
        NativeMethodsProviderImpl.context = context.getApplicationContext();
        this.eventHandler = eventHandler;
        NativeLibLoader.loadLibrary(context, "psdk");
    }

    @Override
    public String encrypt(byte[] decrypted, long timestamp, String key) {
        try {
            return method2(timestamp, decrypted, key.getBytes());
        } catch (Exception e) {
            eventHandler.handleException(e);
            return "";
        }
    }

    @Override
    public String getDetects(long timestamp, byte sdkId, byte appId, byte deviceId, byte osId, String userId) {
        try {
            return method1(timestamp, sdkId, appId, deviceId, osId, userId.getBytes());
        } catch (Exception e) {
            eventHandler.handleException(e);
            return "";
        }
    }

    @Override
    public String getDeviceInfo(long timestamp, byte[] info, String uuid) {
        try {
            return method2(timestamp, Hashes.deflate(info), uuid.getBytes());
        } catch (Exception e) {
            eventHandler.handleException(e);
            return "";
        }
    }

    private native String method1(long timestamp, byte sdkId, byte appId, byte deviceId, byte osId, byte[] userId);
    private native String method2(long timestamp, byte[] data, byte[] key);

}
