package unnamed;

/**
 * View of the "thanks, courier" screen: it is handed the courier's name to show.
 */
public interface StringConsumer extends BaseMvpView {

    void accept(String name);
}
