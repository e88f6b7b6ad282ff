package ru.yandex.protector.sdk.location;

/**
 * One location fix as the SDK reports it.
 */
public interface LInfo {

    float getSpeedMeterInSec();

    float getAccuracy();

    double getAltitude();

    float getBearing();

    long getTime();

    double getLatitude();

    double getLongitude();
}
