/*
 * Forwards an SDK's event callbacks to the app's analytics. Exceptions reported through e become
 * ErrorEvent objects titled sdk_error. Named events from m become NamedEvent objects whose
 * parameters are merged with the current courier's profile fields. Both paths end in
 * analyticsDelegate.sendEvent. Courier fields are read from courierDataRepository on every named
 * event, so they reflect whatever CourierInfo is stored at that moment, and nothing is added when
 * none is stored.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import ru.mimezo.courier.model.courierinfo.CourierCountry;
import ru.mimezo.courier.model.courierinfo.CourierInfo;
import ru.yandex.protector.sdk.event.handle.EventHandler;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsEventHandler implements EventHandler {
    public final MetricaHandler analyticsDelegate;
    public final CourierInfoStore courierDataRepository;

    static {
        new Companion(null);
    }

    /**
     * Carries a throwable under the title it was given; its parameters are not stored but built on
     * each request by ThrowableEvent.MapHelper from this event.
     */
    public static final class ErrorEvent implements ThrowableEvent {
        public final Throwable exception;
        public final String name;

        public ErrorEvent(String name, Throwable exception) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(exception, "exception");
            this.name = name;
            this.exception = exception;
        }

        @Override
        public Throwable getThrowable() {
            return this.exception;
        }

        @Override
        public Map<String, Object> getParameters() {
            return ThrowableEvent.MapHelper.getParameters(this);
        }

        @Override
        public String getTitle() {
            return this.name;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Holds the title and the parameter map exactly as passed in; getParameters returns that same
     * map rather than a copy.
     */
    public static final class NamedEvent implements AnalyticsEvent {
        public final Map<String, Object> params;
        public final String title;

        public NamedEvent(String name, Map<String, Object> params) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(params, "params");
            this.title = name;
            this.params = params;
        }

        @Override
        public Map<String, Object> getParameters() {
            return this.params;
        }

        @Override
        public String getTitle() {
            return this.title;
        }
    }

    public AnalyticsEventHandler(MetricaHandler analyticsDelegate, CourierInfoStore courierDataRepository) {
        Intrinsics.checkNotNullParameter(analyticsDelegate, "analyticsDelegate");
        Intrinsics.checkNotNullParameter(courierDataRepository, "courierDataRepository");
        this.analyticsDelegate = analyticsDelegate;
        this.courierDataRepository = courierDataRepository;
    }

    /**
     * Builds a new insertion-ordered map of courier fields, or an empty map when getCourierInfo
     * returns null. The id is turned into text with String.valueOf. Type and status are checked as
     * non-null and throw if the stored info lacks them.
     */
    public final Map<String, String> courierParams() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        CourierInfo courierInfo = this.courierDataRepository.getCourierInfo();
        if (courierInfo != null) {
            linkedHashMap.put("courierId", String.valueOf(courierInfo.getId()));
            linkedHashMap.put("courierName", courierInfo.getName().toString());
            linkedHashMap.put("citizenship", courierInfo.getCitizenship().getName());
            String type = courierInfo.getType();
            Intrinsics.checkNotNullExpressionValue(type, "courierData.type");
            linkedHashMap.put("courierType", type);
            String status = courierInfo.getStatus();
            Intrinsics.checkNotNullExpressionValue(status, "courierData.status");
            linkedHashMap.put("courierStatus", status);
            CourierCountry country = courierInfo.getCountryState().getCountry();
            String countryName;
            // A missing country and a country without a name both give an empty string, so
            // courierCountry is present whenever courier info exists.
            if (country == null || (countryName = country.getName()) == null) {
                countryName = "";
            }
            linkedHashMap.put("courierCountry", countryName);
        }
        return linkedHashMap;
    }

    /**
     * Copies the caller's map first and the courier map second, so the courier value wins on a key
     * clash. For example, passing courierId=x and screen=y while the stored courier id is 42
     * yields courierId=42 and screen=y.
     */
    public final Map<String, Object> withCommonParams(Map<String, ? extends Object> map) {
        Map courierParams = courierParams();
        Map linkedHashMap = new LinkedHashMap();
        linkedHashMap.putAll(map);
        linkedHashMap.putAll(courierParams);
        return linkedHashMap;
    }

    @Override
    public void e(Exception e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // Every exception is reported under the same sdk_error title; the exception itself travels
        // on the event.
        this.analyticsDelegate.sendEvent(new ErrorEvent("sdk_error", e));
    }

    @Override
    public void m(String name, Map<String, ? extends Object> params) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(params, "params");
        this.analyticsDelegate.sendEvent(new NamedEvent(name, withCommonParams(params)));
    }
}
