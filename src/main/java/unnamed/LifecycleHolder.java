/*
 * Lazily creates a LifecycleRegistry for itself and passes lifecycle events on to it.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * 管理一个生命周期实例
 */
public class LifecycleHolder implements LifecycleProvider2 {

	public LifecycleRegistry lifecycleRegistry = null;

	public void ensureRegistry() {
		if (lifecycleRegistry == null) {
			lifecycleRegistry = new LifecycleRegistry(this);
		}
	}

	public boolean hasRegistry() {
		return lifecycleRegistry != null;
	}

	@Override
	public Lifecycle getLifecycle() {
		ensureRegistry();
		return lifecycleRegistry;
	}

	/**
	 * Needs the registry to exist first, through getLifecycle or ensureRegistry. Before that the
	 * field is null, which hasRegistry reports.
	 */
	public void handleEvent(Lifecycle.Event event) {
		lifecycleRegistry.handleEvent(event);
	}
}
