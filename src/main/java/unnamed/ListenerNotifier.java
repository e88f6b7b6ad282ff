/*
 * Runnable that, while holding the lock object from qs0.a(owner), passes event.b() to
 * qs0.b(owner).a when that value is not null.
 */
package unnamed;

public final class ListenerNotifier implements Runnable {
    public final qs0 owner;
    public final cs0 event;

    public ListenerNotifier(qs0 owner, cs0 event) {
        this.owner = owner;
        this.event = event;
    }

    @Override
    public final void run() {
        // Checking and calling under one lock keeps other code that locks on the same object from
        // changing the value between the null check and the call.
        synchronized (qs0.a(this.owner)) {
            if (qs0.b(this.owner) != null) {
                qs0.b(this.owner).a(this.event.b());
            }
        }

    }

}
