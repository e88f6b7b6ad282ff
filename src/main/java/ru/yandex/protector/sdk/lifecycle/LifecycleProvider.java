package ru.yandex.protector.sdk.lifecycle;

/**
 * Host app lifecycle calls into the SDK.
 */
public interface LifecycleProvider {

    void onStart();

    void onStop();
}
