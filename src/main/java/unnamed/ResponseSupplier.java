/*
 * Captures the arguments of one r00.a call (runtime, backend response, events, transport context
 * and attempt number) and defers that call until b() is invoked, returning its result. create is a
 * factory that returns the supplier typed as the e20.a interface.
 */
package unnamed;

import com.google.android.datatransport.runtime.backends.BackendResponse;

public final class ResponseSupplier implements e20.a {
    public final r00 transportRuntime;
    public final BackendResponse backendResponse;
    public final Iterable events;
    public final zy transportContext;
    public final int attemptNumber;

    public ResponseSupplier(r00 transportRuntime, BackendResponse backendResponse, Iterable events, zy transportContext, int attemptNumber) {
        this.transportRuntime = transportRuntime;
        this.backendResponse = backendResponse;
        this.events = events;
        this.transportContext = transportContext;
        this.attemptNumber = attemptNumber;
    }

    public static e20.a create(r00 transportRuntime, BackendResponse backendResponse, Iterable events, zy transportContext, int attemptNumber) {
        return new ResponseSupplier(transportRuntime, backendResponse, events, transportContext, attemptNumber);
    }

    @Override
    public Object b() {
        return r00.a(this.transportRuntime, this.backendResponse, this.events, this.transportContext, this.attemptNumber);
    }
}
