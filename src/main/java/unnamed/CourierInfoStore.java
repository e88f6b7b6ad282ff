package unnamed;

import ru.mimezo.courier.model.courierinfo.CourierInfo;

/**
 * The courier's info as last loaded; null before any save or after a clear.
 */
public interface CourierInfoStore {

    void saveCourierInfo(CourierInfo courierInfo);

    void clearCourierInfo();

    CourierInfo getCourierInfo();
}
