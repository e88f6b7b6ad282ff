/*
 * Creates threads through the default thread factory, wrapping each task in a PriorityRunnable
 * with the stored priority and naming the thread. Every thread gets the same name, and the
 * one-argument constructor uses priority 0.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class NamedThreadFactory implements ThreadFactory {
  public final ThreadFactory real;
  public final String name;
  private final int priority;
  public NamedThreadFactory(String name) {
    this(name, 0);
  }
  public NamedThreadFactory(String name, int priority) {
    this.real = Executors.defaultThreadFactory();
    Asserts.checkNotNull(name, "Name must not be null");
    this.name = name;
    this.priority = priority;
  }
  @Override
  public Thread newThread(Runnable r) {
    Thread t = this.real.newThread(new PriorityRunnable(r, this.priority));
    t.setName(this.name);
    return t;
  }
}
