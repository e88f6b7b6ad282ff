/*
 * onPost() calls ActionDispatcher.dispatch with the owner given at construction. The
 * ScheduledHandler goes straight to the DelayedPoster base.
 */
package unnamed;

public final class DispatchAction extends DelayedPoster {
    public final ActionDispatcher owner;

    public DispatchAction(ActionDispatcher owner, ScheduledHandler original) {
        super(original);
        this.owner = owner;
    }

    @Override
    public final void onPost() {
        ActionDispatcher.dispatch(owner);
    }
}
