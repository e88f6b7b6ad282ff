package unnamed;

/**
 * The packing comment sheet: shows the packing timer and saves the picker's comment.
 */
public interface RackCommentPresenter extends PresenterContract<OrderView> {
    void bindOrder(String orderId);

    void onCommentChanged(String text);

    void saveComment(String orderId, String comment);

    void onDetach();
}
