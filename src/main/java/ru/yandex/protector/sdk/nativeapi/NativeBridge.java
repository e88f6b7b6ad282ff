/*
 * Declares native calls that take a timestamp and user id and return strings.
 */
package ru.yandex.protector.sdk.nativeapi;

public interface NativeBridge {

    String encrypt(byte[] data, long timestamp, String userId);

    String getDetects(long timestamp, byte flags0, byte flags1, byte flags2, byte flags3, String userId);

    String getDeviceInfo(long timestamp, byte[] data, String userId);

}
