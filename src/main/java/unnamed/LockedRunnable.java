/*
 * Calls a() on ks0.b(listener), when that is non-null, while holding the monitor returned by
 * ks0.a(listener).
 */
package unnamed;

public final class LockedRunnable implements Runnable {
  public final ks0 listener;

  public LockedRunnable(final ks0 listener) {
    this.listener = listener;
  }

  @Override
  public final void run() {
    synchronized (ks0.a(listener)) {
      if (ks0.b(listener) != null) {
        ks0.b(listener).a();
      }
    }
  }
}
