package unnamed;

/**
 * Presenter of the shift location search: the list, the search word, and selecting or removing
 * locations.
 */
public interface SearchShiftLocationPresenter extends PresenterContract<ShiftChangesView> {
    void initSelectedShiftLocations();

    void searchShiftLocation(String searchWord);

    void clickShiftLocationOnList(ShiftLocationModel location);

    void openLocation(ShiftLocationModel location);

    void deleteShiftLocationFromToolbar(ShiftLocationModel location);

    void onBackPressed();
}
