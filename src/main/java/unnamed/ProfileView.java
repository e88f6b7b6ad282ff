package unnamed;

import ru.mimezo.courier.model.courierinfo.CourierInfo;

/**
 * View of the profile screen: the courier card, the courier-type progress, and the activity
 * recreation after a theme change.
 */
public interface ProfileView extends BaseMvpView {

    void showProfile(CourierStatusInfo profile, CourierInfo courierInfo);

    void showCourierTypeIdle();

    void showCourierTypeChanging();

    void recreateActivity();
}
