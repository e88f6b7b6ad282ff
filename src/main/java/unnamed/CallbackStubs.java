/*
 * Start and stop hooks keyed by an id whose bodies do nothing, so calls have no effect.
 */
package unnamed;

public class CallbackStubs {
    public static void notifyStart(int id) {

    }

    public static void notifyStop(int id) {

    }
}
