package unnamed;

/**
 * Presenter of the info pages list: loads the pages and opens the tapped one.
 */
public interface InfoPagesPresenterApi extends PresenterContract<InfoPagesView> {

    void loadPages();

    void openPage(StaticPage page);
}
