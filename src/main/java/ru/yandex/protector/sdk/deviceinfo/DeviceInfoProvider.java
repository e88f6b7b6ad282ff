/*
 * One-method contract: getDeviceInfo takes nothing and returns a String.
 */
package ru.yandex.protector.sdk.deviceinfo;

public interface DeviceInfoProvider {

    String getDeviceInfo();
}
