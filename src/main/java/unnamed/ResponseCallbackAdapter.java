/*
 * Forwards every network response, with all five arguments in the same order, to the stored
 * handler's handleResponse, adding no logic of its own.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class ResponseCallbackAdapter implements NetworkResponseListener {
    public final AppMeasurementDelegate2 handler;

    public ResponseCallbackAdapter(AppMeasurementDelegate2 handler) {
        this.handler = handler;
    }

    @Override
    public final void onResponse(String str, int i, Throwable th, byte[] bArr, Map<String, List<String>> map) {
        this.handler.handleResponse(str, i, th, bArr, map);
    }
}
