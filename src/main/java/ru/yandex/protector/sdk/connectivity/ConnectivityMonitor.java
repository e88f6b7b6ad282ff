/*
 * Declares listeners for airplane mode, location providers, provider changes and network
 * connectivity, each reporting a boolean through Callback, plus stop().
 */
package ru.yandex.protector.sdk.connectivity;

public interface ConnectivityMonitor {

    public void listenAirplaneMode(Callback callback);

    public void listenNetwork(Callback callback);

    public void listenGps(Callback callback);

    public void listenProviderChange(Callback callback);

    public void listenConnectivity(Callback callback);

    public void listenPassive(Callback callback);

    public void stop();

    public static interface Callback {
        public void onStateChanged(boolean active);
    }
}
