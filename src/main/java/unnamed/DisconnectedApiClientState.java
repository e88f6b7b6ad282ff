/*
 * Handles the connection-state calls of an API client host while it is not connected. connect
 * passes straight to the host, enqueued calls wait in the host's shared pending list, and direct
 * execution is refused.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import java.util.Collections;

public final class DisconnectedApiClientState implements ApiClientConnectionState {

    public final ApiClientHost apiClient;

    public DisconnectedApiClientState(ApiClientHost apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public final void connect() {
        apiClient.connect();
    }

    @Override
    public final boolean disconnect() {
        // Returns true and does no other work.
        return true;
    }

    @Override
    public final void disconnectClients() {
        for (h30.f memberClient : apiClient.clients.values()) {
            memberClient.disconnect();
        }
        // Clears the granted scopes only after every member client has been told to disconnect.
        apiClient.state.grantedScopes = Collections.emptySet();
    }

    @Override
    public final <A extends h30.b, R extends ApiResult, T extends ApiCall<R, A>> T enqueue(T t) {
        // The call is kept unsent and returned as the same object, so the caller's reference stays
        // valid.
        apiClient.state.pendingCalls.add(t);
        return t;
    }

    @Override
    public final <A extends h30.b, T extends ApiCall<? extends ApiResult, A>> T execute(T t) {
        // Fails at once rather than queueing, unlike enqueue.
        throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }

    @Override
    public final void onConnected(Bundle connectionHint) {}

    @Override
    public final void onConnectionFailed(ConnectionResult result, h30<?> api, boolean flag) {}

    @Override
    public final void onConnectionSuspended(int cause) {}
}
