package unnamed;

import com.yandex.metrica.YandexMetrica;

import java.util.Map;

import ru.mimezo.courier.model.courierinfo.CourierInfo;

/**
 * Sends the app's analytics events to AppMetrica. Callers use several names for the same send
 * (report, reportEvent, track, send, sendEvent, handleEvent): each takes an event name or an
 * {@link AnalyticsEvent}; a {@link ThrowableEvent} goes out as an error.
 */
public class MetricaHandler {

    public void reportEvent(String eventName) {
        YandexMetrica.reportEvent(eventName);
    }

    public void reportEvent(String eventName, Map<String, Object> parameters) {
        YandexMetrica.reportEvent(eventName, parameters);
    }

    public void reportEvent(AnalyticsEvent event) {
        if (event instanceof ThrowableEvent) {
            YandexMetrica.reportError(event.getTitle(), ((ThrowableEvent) event).getThrowable());
        } else {
            YandexMetrica.reportEvent(event.getTitle(), event.getParameters());
        }
    }

    public void report(String eventName) {
        reportEvent(eventName);
    }

    public void report(AnalyticsEvent event) {
        reportEvent(event);
    }

    public void track(AnalyticsEvent event) {
        reportEvent(event);
    }

    public void send(AnalyticsEvent event) {
        reportEvent(event);
    }

    public void sendEvent(String eventName) {
        reportEvent(eventName);
    }

    public void sendEvent(AnalyticsEvent event) {
        reportEvent(event);
    }

    public void handleEvent(AnalyticsEvent event) {
        reportEvent(event);
    }

    public void reportAction(String action) {
        reportEvent(action);
    }

    /**
     * Events kept under their old short codes.
     */
    public void sendLegacy(String eventCode) {
        reportEvent(eventCode);
    }

    /**
     * Null detaches the following events from any courier (after logout).
     */
    public void setUserId(String userId) {
        YandexMetrica.setUserProfileID(userId);
    }

    public void setUserProfile(String login, CourierInfo courierInfo, Integer regionId) {
        YandexMetrica.setUserProfileID(login);
        YandexMetrica.putAppEnvironmentValue("courierId", String.valueOf(courierInfo.getId()));
        YandexMetrica.putAppEnvironmentValue("regionId", regionId != null ? String.valueOf(regionId) : null);
    }

    public void setCourierOnline(boolean online) {
        YandexMetrica.putAppEnvironmentValue("courierOnline", String.valueOf(online));
    }

    /**
     * The loaded A/B experiments go with every later event.
     */
    public void setExperiments(Object experiments) {
        YandexMetrica.putAppEnvironmentValue("experiments", String.valueOf(experiments));
    }
}
