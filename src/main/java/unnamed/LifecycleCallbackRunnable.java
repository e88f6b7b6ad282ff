/*
 * Brings a LifecycleCallback up to a LifecycleFragment's current state. run() compares the
 * fragment's state number with the thresholds 1 to 5 and calls a, d, c, e and b, in that order,
 * for each threshold the state has reached.
 */
package unnamed;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public final class LifecycleCallbackRunnable implements Runnable {
    public final LifecycleCallback callback;
    public final String key;
    public final LifecycleFragment fragment;

    public LifecycleCallbackRunnable(LifecycleFragment lifecycleFragment, LifecycleCallback lifecycleCallback, String str) {
        this.fragment = lifecycleFragment;
        this.callback = lifecycleCallback;
        this.key = str;
    }

    @Override
    public final void run() {
        if (LifecycleFragment.getState(this.fragment) > 0) {
            // A state of 0 or less makes run() do nothing. Otherwise a receives the bundle stored
            // under key in the saved state, or null when there is none. For example, state 3 calls
            // a, d and c.
            this.callback.a(LifecycleFragment.getSavedState(this.fragment) != null ? LifecycleFragment.getSavedState(this.fragment).getBundle(this.key) : null);
        }
        if (LifecycleFragment.getState(this.fragment) >= 2) {
            this.callback.d();
        }
        if (LifecycleFragment.getState(this.fragment) >= 3) {
            this.callback.c();
        }
        if (LifecycleFragment.getState(this.fragment) >= 4) {
            this.callback.e();
        }
        if (LifecycleFragment.getState(this.fragment) >= 5) {
            this.callback.b();
        }
    }
}
