/*
 * Contract for writing one log entry from a priority, category, message and throwable.
 */
package unnamed;

public interface Logger3 {
    void log(int priority,
             String category,
             String message,
             Throwable t);
}
