/*
 * Turns a CourierInfo, an optional EmployerPayload and two helpers into display values for a
 * courier status screen. Each getter reads the stored objects when it is called and keeps no
 * cache. Getters that would return null text return an empty string instead.
 */
package unnamed;

import android.content.Context;

import ru.mimezo.courier.model.courierinfo.CourierInfo;
import kotlin.jvm.internal.Intrinsics;

public final class CourierStatusInfo {
    public final CourierInfo courierInfo;
    public final String currentNavigationApp;
    public final EmployerPayload navigationInfo;
    public final ConfigProvider configProvider;
    public final StatusTextProvider statusConverter;

    /**
     * Four of the five arguments are checked for null, and a null one throws. The employer payload
     * is not checked and may be null; the navigation getters below handle that case.
     */
    public CourierStatusInfo(StatusTextProvider statusTextProvider, ConfigProvider configProvider, CourierInfo courierInfo, EmployerPayload employerPayload, String currentNavigationApp) {
        Intrinsics.checkParameterIsNotNull(statusTextProvider, "courierStatusConverter");
        Intrinsics.checkParameterIsNotNull(configProvider, "configProvider");
        Intrinsics.checkParameterIsNotNull(courierInfo, "courierInfo");
        Intrinsics.checkParameterIsNotNull(currentNavigationApp, "currentNavigationApp");
        this.statusConverter = statusTextProvider;
        this.configProvider = configProvider;
        this.courierInfo = courierInfo;
        this.navigationInfo = employerPayload;
        this.currentNavigationApp = currentNavigationApp;
    }

    public final int getIconResource() {
        // Chooses between two fixed resource ids depending only on
        // configProvider.isStatusActive().
        return this.configProvider.isStatusActive() ? 2131230909 : 2131230908;
    }

    public final String getCourierFullName() {
        String name = this.courierInfo.getName();
        // A missing name becomes empty text.
        return name != null ? name : "";
    }

    public final String getStatusText() {
        StatusTextProvider statusTextProvider = this.statusConverter;
        String status = this.courierInfo.getStatus();
        // Throws if the courier's status is null, so the converter always receives a non-null
        // status string.
        Intrinsics.checkExpressionValueIsNotNull(status, "courierInfo.status");
        return statusTextProvider.getStatusText(status);
    }

    public final String getCourierTypeName(Context context) {
        String string;
        Intrinsics.checkParameterIsNotNull(context, "context");
        String type = this.courierInfo.getType();
        if (type != null) {
            // Five known type strings each map to a localized string. For example, "vehicle" maps
            // to string resource 2131886347. A null or unknown type gives an empty string.
            switch (type) {
                case "bicycle":
                    string = context.getString(2131886346);
                    break;
                case "motorcycle":
                    string = context.getString(2131886349);
                    break;
                case "vehicle":
                    string = context.getString(2131886347);
                    break;
                case "pedestrian":
                    string = context.getString(2131886348);
                    break;
                case "electric_bicycle":
                    string = context.getString(2131886345);
                    break;
                default:
                    string = "";
                    break;
            }
        } else {
            string = "";
        }
        Intrinsics.checkExpressionValueIsNotNull(string, "when(courierInfo.type) {\u2026\n        else -> \"\"\n    }");
        return string;
    }

    public final String getVehicleModel() {
        return this.courierInfo.getVehicle().getModel();
    }

    public final String getNavigationTitle() {
        String address;
        EmployerPayload employerPayload = this.navigationInfo;
        // Returns the payload's address, or an empty string when either the payload or its address
        // is null.
        return (employerPayload == null || (address = employerPayload.getAddress()) == null) ? "" : address;
    }

    public final String getNavigationSubtitle() {
        EmployerPayload employerPayload = this.navigationInfo;
        // Same null handling as the title, but reads the payload's name.
        String name = employerPayload != null ? employerPayload.getName() : null;
        return name != null ? name : "";
    }

    public final String getCurrentNavigationApp() {
        return this.currentNavigationApp;
    }

    public final String getAppVersionText() {
        // The version text "5.2.3" is passed as the single format argument of the resource string.
        return ResourceProvider.getString(2131886646, new Object[]{"5.2.3"});
    }

    public final int getCourierServiceVisibility() {
        // Intrinsics.areEqual accepts a null employment type. Only an exact "courier_service"
        // match returns 0; anything else, null included, returns 8.
        return Intrinsics.areEqual(this.courierInfo.getEmploymentType(), "courier_service") ? 0 : 8;
    }
}
