package unnamed;

/**
 * The push service as its presenter sees it.
 */
public interface PushServiceView extends ParamsView {

    void setHashId(String hashId);

    void refreshState();

    void resetState();

    void setAmount(int amount);
}
