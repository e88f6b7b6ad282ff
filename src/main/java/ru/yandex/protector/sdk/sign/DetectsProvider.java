/*
 * Contract returning a data String and an int protocol version.
 */
package ru.yandex.protector.sdk.sign;

public interface DetectsProvider {

    String getDetectsData();

    int getProtocolVersion();
}
