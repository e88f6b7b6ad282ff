package ru.mimezo.courier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.HttpException;
import ru.mimezo.courier.model.courierinfo.CourierInfo;
import unnamed.AppComponentImpl;
import unnamed.EducationPresenter;

/**
 * The app's network layer as the DI root builds it, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest extends AppHarness {

    /**
     * Every base URL (courier, shift, tc, the education link) leads to the stand-in server, and so
     * does a stand chosen in the debug settings (stored as the core URL).
     */
    @Test
    public void everyBaseUrlPointsAtTheStandIn() {
        launch();
        AppComponentImpl app = component();
        String here = server.baseUrl();
        assertEquals(here, app.courierRetrofitProvider.get().baseUrl().toString());
        assertEquals(here, app.cttRetrofitProvider.get().baseUrl().toString());
        assertEquals(here, app.networkModuleProvider.get().provideTcRetrofit(app.httpClientProvider.get(), app.gsonProvider.get()).baseUrl().toString());
        assertTrue(EducationPresenter.EDUCATION_LINK_URL, EducationPresenter.EDUCATION_LINK_URL.startsWith(here));

        app.urlsPrefsProvider.get().setCoreUrl("https://alpha.test.courier.example/");
        assertEquals("https://alpha.test.courier.example/", app.urlsPrefsProvider.get().getCoreUrl());
        assertEquals(here, app.networkModuleProvider.get()
                .provideCourierRetrofit(app.httpClientProvider.get(), app.gsonProvider.get(), app.baseUrlProviderProvider.get()).baseUrl().toString());
    }

    /**
     * With the login's token the courier info comes from the data file; without a token the stand-in
     * refuses with 401, and the app's error parser reads the refusal's message.
     */
    @Test
    public void courierInfoWithTokenRefusalWithout() {
        login("ivan", "secret1");
        AppComponentImpl app = component();
        Object answer = call(app);
        assertEquals("Ivan Petrov +70000000101", ((CourierInfo) answer).getName() + " " + ((CourierInfo) answer).getPhone());

        app.tokenStorageProvider.get().clearToken();
        Object refusal = call(app);
        assertEquals(401, ((HttpException) refusal).code());
        assertEquals("The session has expired, log in again", app.analyticsTrackerProvider.get().getErrorMessage((Throwable) refusal));
    }

    /** GET api/v2/courier/info through the app's CourierApi: the answer or the error. */
    private Object call(AppComponentImpl app) {
        List<Object> got = new CopyOnWriteArrayList<>();
        app.courierApiProvider.get().getCourierInfo().subscribe(got::add, got::add);
        waitUntil(() -> !got.isEmpty());
        return got.get(0);
    }

    private static AppComponentImpl component() {
        return (AppComponentImpl) BigfoodCourierApp.getApp().getAppComponent();
    }
}
