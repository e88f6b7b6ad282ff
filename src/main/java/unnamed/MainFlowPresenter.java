package unnamed;

/**
 * Presenter of the main flow container: the drawer destinations, the shift state changes from the
 * toolbar popup and its dialogs, the self-employed sheet and deeplinks.
 */
public interface MainFlowPresenter extends PresenterContract<MainFlowView> {

    void checkDeeplink(boolean isRestored);

    void loadDrawerPages(int selectedPage);

    void onStaticPageClick(int pageId);

    void openOrders();

    void openBalance();

    void openInfoPages();

    void openEducation();

    void openShiftChanges();

    void onShiftScreenRequested();

    void openProfile();

    void openSettings();

    void openFaq();

    void openStatistics();

    void openSupport();

    void openRating();

    void openDocuments();

    void openYandexPro();

    void playSampleAnnounce();

    void logout();

    void openSelfEmployedPackage();

    void onAssignmentCheckRequested();

    void changeCourierState(String state);

    void onShiftStateSelected(String state);

    void onShiftStateRestored(String state);

    void onBackPressed();
}
