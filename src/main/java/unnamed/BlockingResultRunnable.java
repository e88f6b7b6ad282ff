/*
 * Reads a config flag for the app's id into a shared AtomicReference, then notifies one thread
 * waiting on that same reference, which must hold the reference's lock to wait.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class BlockingResultRunnable implements Runnable {
    public final AppComponent component;
    public final AtomicReference result;

    public BlockingResultRunnable(AppComponent component, AtomicReference result) {
        this.component = component;
        this.result = result;
    }

    @Override
    public final void run() {
        synchronized (result) {
            try {
                // If the lookup throws, notify still runs and the exception propagates, leaving
                // the reference at its earlier value.
                result.set(component.getConfig().getFlagValue(component.getAppInfo().getAppId(), ConfigFlags.CONFIG_FLAG));
            } finally {
                // Wake the thread waiting on the reference, even if reading failed.
                result.notify();
            }
        }
    }
}
