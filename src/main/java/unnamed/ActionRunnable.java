/*
 * Holds one message and its dispatcher so the dispatch can be handed to any executor; each run
 * passes that same message to dispatch.
 */
package unnamed;

public final class ActionRunnable implements Runnable {
    public final MessageDispatcher dispatcher;
    public final DispatchedMessage message;

    public ActionRunnable(MessageDispatcher dispatcher, DispatchedMessage message) {
        this.dispatcher = dispatcher;
        this.message = message;
    }

    @Override
    public final void run() {
        this.dispatcher.dispatch(this.message);
    }
}
