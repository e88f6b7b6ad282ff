package unnamed;

import java.util.List;

/**
 * View of the info pages list.
 */
public interface InfoPagesView extends BaseMvpView {

    void showPages(List<StaticPage> pages);
}
