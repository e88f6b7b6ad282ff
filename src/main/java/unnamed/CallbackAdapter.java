/*
 * Passes each event given to forwardEvent straight to the wrapped callback's onResult, unchanged.
 */
package unnamed;

public final class CallbackAdapter extends EventSource {

    public final ResultCallback6 delegate;

    public CallbackAdapter(ResultCallback6 delegate) {
        this.delegate = delegate;
    }

    @Override
    public void forwardEvent(FlowableDownstream event) {
        delegate.onResult(event);
    }
}
