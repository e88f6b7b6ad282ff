/*
 * Keeps one lazily created, process-wide ExecutorFactory for building ScheduledExecutorService
 * instances.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public class ExecutorProvider {

	public interface ExecutorFactory {

		ScheduledExecutorService create();
	}

	/**
	 * Public, so code may assign its own factory before the first getInstance call.
	 */
	public static ExecutorFactory factory;

	/**
	 * Synchronized, so concurrent first calls build only one DefaultExecutorFactory.
	 */
	public static synchronized ExecutorFactory getInstance() {
		if (factory == null) {
			factory = new DefaultExecutorFactory();
		}
		return factory;
	}
}
