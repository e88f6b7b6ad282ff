/*
 * Groups a ControllerPoller built on the given TickScheduler with a ScrollTimer; activation
 * changes go to the timer first, and then the poller is refreshed.
 */
package unnamed;

public class ListController {

    public final ControllerPoller controllerPoller;

    public final ScrollTimer scrollTimer = new ScrollTimer();

    public ListController(TickScheduler scheduler) {
        this.controllerPoller =  new ControllerPoller(scheduler);
    }

    public void setActive(boolean isActive) {
        scrollTimer.setActive(isActive);
        controllerPoller.refresh();
    }

    public void close() {
        scrollTimer.stop();
    }

    public void reset() {
        scrollTimer.reset();
    }
}
