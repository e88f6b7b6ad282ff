/*
 * Tracks a client connection that is being shut down. It decides whether disconnect can finish at
 * once or must wait, and meanwhile runs API calls against the host's clients. The shared
 * disconnectPending flag ties the methods together. disconnect sets it when the host's client
 * state asks to defer. finishDisconnect clears it, releases pending calls and calls disconnect
 * again. retryConnection clears it and schedules a reconnect.
 */
package unnamed;

import android.os.Bundle;
import android.os.DeadObjectException;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

public final class ClientConnectionManager implements ApiConnectionState {

    /**
     * Set while a deferred disconnect is waiting. It makes repeat disconnect calls return false,
     * and onConnectionSuspended reports it.
     */
    public boolean disconnectPending = false;
    public final ApiClientHost manager;

    public ClientConnectionManager(ApiClientHost host) {
        super();
        this.manager = host;
    }

    /**
     * The connected, failed and stopped callbacks do nothing in this state.
     */
    @Override
    public final void onConnected(Bundle bundle) {
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult, Api<?> api, boolean flag) {
    }

    @Override
    public final void onConnectionStopped() {
    }

    public final void finishDisconnect() {
        if (disconnectPending) {
            // Clearing the flag first lets the repeated disconnect call get past its guard instead
            // of returning false at once.
            disconnectPending = false;
            manager.clientState.pendingCalls.release();
            disconnect();
        }
    }

    @Override
    public final boolean disconnect() {
        if (disconnectPending) {
            return false;
        }
        // Returns true only when the disconnect finished immediately; a deferred or already
        // pending one returns false.
        if (!manager.clientState.shouldDeferDisconnect()) {
            manager.onConnectionEnded(null);
            return true;
        }
        disconnectPending = true;
        for (ConnectionListener iConnectionListener : manager.clientState.connectionListeners) {
            iConnectionListener.onDisconnecting();
        }
        return false;
    }

    @Override
    public final void onConnectionSuspended(int i) {
        manager.onConnectionEnded(null);
        // Reports the suspension together with whether a deferred disconnect was in progress.
        manager.callbacks.onConnectionSuspended(i, disconnectPending);
    }

    @Override
    public final void retryConnection() {
        if (disconnectPending) {
            disconnectPending = false;
            manager.runTask(new ReconnectTask(this, this));
        }
    }

    public static ApiClientHost getHost(ClientConnectionManager connectionManager) {
        return connectionManager.manager;
    }

    @Override
    public final <A extends Api.b, T extends ApiCall<? extends ApiResult, A>> T execute(T t) {
        try {
            manager.clientState.pendingCalls.add(t);
            ClientState clientState = manager.clientState;
            Api.ClientKey clientKey = t.getClientKey();
            Api.f connectableClient = clientState.clients.get(clientKey);
            Api.b apiClient = connectableClient;

            x80.a(apiClient, "Appropriate Api was not requested.");
            // If the client is not connected and the host lists its key as failed, the call gets a
            // failed status of code 17 and does not run.
            if (!connectableClient.isConnected() && manager.failedConnections.containsKey(t.getClientKey())) {
                t.setFailedResult(new Status(17));
            } else {
                // Wrapped clients are unwrapped so the call runs against the inner client.
                Api.b client = (apiClient instanceof ClientWrapper ? ((ClientWrapper) apiClient).getClient() : apiClient);
                t.run(client);
            }
        } catch (DeadObjectException unused) {
            // A dead remote binder schedules a retry task; the call object is still returned to
            // the caller.
            manager.runTask(new RetryTask(this, this));
        }
        return t;
    }

    @Override
    public final <A extends Api.b, R extends ApiResult, T extends ApiCall<R, A>> T enqueue(T t) {
        // Runs the call at once, just as execute does, rather than queuing it.
        execute(t);
        return t;
    }

}
