package unnamed;

import java.util.List;

public interface ItemListView extends BaseMvpView {
    /**
     * Elements are untyped, so implementations decide how to show each one.
     */
    void setItems(List<? extends Object> list);
}
