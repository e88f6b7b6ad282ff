package unnamed;

/**
 * A command about one order. Adding one drops the new-order and wrong-status commands of the same
 * order.
 */
public abstract class OrderAnnounceCommand extends AnnounceCommand {
    public OrderAnnounceCommand() {
        super();
    }

    public abstract String getOrderNumber();
}
