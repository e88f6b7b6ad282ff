/*
 * Interface that fixes EntryListener's type argument to OrderEvent and adds no members.
 */
package unnamed;

public interface OrderEventSource extends EntryListener<OrderEvent> {
}
