/*
 * Two-method contract: submit hands over a task given as a string, and start takes no arguments.
 */
package unnamed;

public interface TaskRunner {

    void submit(String task);

    void start();

}
