/*
 * Captures an owner, the caller's AtomicReference and three strings; run hands them to fetch on
 * the owner's service worker, so anything fetch stores in that reference is seen by the caller.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SendEventRunnable implements Runnable {
    public final String key;
    public final String value;
    public final AppComponent owner;
    public final AtomicReference resultRef;
    public final String extra;

    public SendEventRunnable(AppComponent owner, AtomicReference resultRef, String key, String value, String extra) {
        this.owner = owner;
        this.resultRef = resultRef;
        this.key = key;
        this.value = value;
        this.extra = extra;
    }

    @Override
    public final void run() {
        this.owner.service.getWorker().fetch(this.resultRef, this.key, this.value, this.extra);
    }
}
