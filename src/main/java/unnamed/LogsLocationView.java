/*
 * Screen contract for showing a title, a subtitle and a progress state.
 */
package unnamed;

public interface LogsLocationView extends PresenterContract<ProfileView> {
    void setProgressVisible(boolean visible);

    void showSubtitle(String subtitle);

    void showTitle(String title);
}
