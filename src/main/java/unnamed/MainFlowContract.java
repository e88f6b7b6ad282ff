package unnamed;

/**
 * What the main flow container offers the screens it hosts: the height of the pause banner above
 * them, the location permission request and a warning dialog.
 */
public interface MainFlowContract {

    int pauseBannerHeight();

    void requestLocationPermission();

    void showWarningMessage(String message);
}
