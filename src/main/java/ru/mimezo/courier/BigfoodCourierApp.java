/*
 * Serves as the application entry point. In the main process it builds the dependency component,
 * sets up logging, lifecycle callbacks, libraries and notification channels, then injects its own
 * fields and starts the analytics and attribution SDKs. It exposes itself through a static
 * instance and keeps a static count of started activities, so isInBackground and the foreground
 * and background events read the same counter. The activity callbacks forward pause and resume to
 * Adjust, debounce a screen-name task, and drive the background mode controller and the protector
 * lifecycle.
 */
package ru.mimezo.courier;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.yandex.metrica.PulseConfig;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaInternal;
import com.yandex.metrica.YandexMetricaInternalConfig;
import com.yandex.metrica.push.YandexMetricaPush;

import ru.mimezo.courier.ui.activities.main.MainActivity;
import ru.yandex.protector.sdk.lifecycle.LifecycleProvider;

import unnamed.AppComponent;
import unnamed.AppComponentImpl;
import ru.mimezo.courier.di.AppModule;
import unnamed.AppSettings;
import unnamed.AppUtils;
import unnamed.BackgroundModeController;
import androidx.appcompat.app.AppCompatDelegate;
import unnamed.ContextInstaller;
import unnamed.CrashReportingKit;
import unnamed.ErrorReportingTree;
import unnamed.KitRegistry;
import unnamed.LibraryInitializer;
import timber.log.Timber;
import unnamed.MetricaHandler;
import unnamed.NotificationChannels;
import unnamed.StartupManager;
import unnamed.StatusBarInsets;

/**
 * Basic class for Application.
 */

public class BigfoodCourierApp extends Application implements Application.ActivityLifecycleCallbacks {

    /**
     * This class sets it in onCreate only outside the metrica process. In that process getApp and
     * getInstance return null, and the theme helpers would dereference null.
     */
    public static BigfoodCourierApp instance;
    public AppComponent appComponent;

    public Handler handler = new Handler();
    public ScreenNameTask screenNameTask = new ScreenNameTask();

    public BackgroundModeController backgroundModeController;
    public MetricaHandler analytics;

    public LifecycleProvider protectorLifecycle;

    /**
     * Counts activities that have been started and not yet stopped. It is static so isInBackground
     * can read it without an instance.
     */
    public static int activityCount;

    public StartupManager startupManager;

    public AppSettings settings;

    public static BigfoodCourierApp getApp() {
        return instance;
    }

    public static BigfoodCourierApp getInstance() {
        return instance;
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    public static boolean isInBackground() {
        return activityCount == 0;
    }

    public static boolean isLightTheme() {
        return !getApp().getAppComponent().getCrashReporter().isEnabled();
    }

    public static boolean isDarkTheme() {
        return getApp().getAppComponent().getCrashReporter().isEnabled();
    }

    public static int getThemeId() {
        // dark or light app theme style
        return isDarkTheme() ? 2131951859 : 2131951848;
    }

    /**
     * Waits 300 ms, asks AlarmManager to open MainActivity 100 ms later in wall-clock time, then
     * ends the process with System.exit(0). Without an AlarmManager the process still exits, with
     * no relaunch scheduled. FLAG_CANCEL_CURRENT replaces any earlier pending intent that has the
     * same request code.
     */
    public static void restartApp() {
        new Handler().postDelayed(() -> {
            Intent mStartActivity = new Intent(BigfoodCourierApp.getApp(), MainActivity.class);
            PendingIntent mPendingIntent =
                            PendingIntent.getActivity(BigfoodCourierApp.getApp(),
                                            531234, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT);
            AlarmManager mgr = (AlarmManager) BigfoodCourierApp.getApp().getSystemService(Context.ALARM_SERVICE);
            if (mgr != null) {
                mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100,
                                mPendingIntent);
            }
            System.exit(0);
        }, 300);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        ContextInstaller.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The metrica process returns here, so none of the fields below are set in that process,
        // including instance and appComponent.
        if (AppUtils.isMetricaProcess(this)) {
            return;
        }
        instance = this;
        // The component must exist before appComponent.inject below, and before anything reaches
        // it through getApp().
        initAppComponent();
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        StatusBarInsets.INSTANCE.init(this);
        Timber.plant(new ErrorReportingTree());
        // The callbacks use backgroundModeController, analytics and protectorLifecycle, which
        // inject fills further down. Activities start only after onCreate returns.
        registerActivityLifecycleCallbacks(this);
        LibraryInitializer.init(this);
        KitRegistry.with(this, new CrashReportingKit());
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannels.create(this);
        }

        // fills the fields of this application from the component
        appComponent.inject(this);
        // startupManager is set by inject, so this call must come after it.
        startupManager.start();
        initYandexMetrica();
        initAdjust();
    }

    public final void initAdjust() {
        String appToken = "YOUR_ADJUST_APP_TOKEN";
        String environment = AdjustConfig.ENVIRONMENT_PRODUCTION;
        AdjustConfig config = new AdjustConfig(this, appToken, environment);
        Adjust.onCreate(config);
    }

    public final void initAppComponent() {
        AppComponentImpl.Builder builder = AppComponentImpl.builder();
        builder.appModule(new AppModule(this));
        appComponent = builder.build();
    }

    public final void initYandexMetrica() {
        YandexMetricaInternalConfig.Builder configBuilder = YandexMetricaInternalConfig.newInternalConfigBuilder("YOUR_APPMETRICA_API_KEY");
        PulseConfig config = PulseConfig.newBuilder(this, "AEDACOURIER").build();
        configBuilder.withPulseConfig(config);
        YandexMetricaInternalConfig extendedConfig = configBuilder.build();

        // The library is initialized here before activity auto-tracking and push setup are turned
        // on.
        YandexMetricaInternal.initialize(this, extendedConfig);
        YandexMetrica.enableActivityAutoTracking(this);

        YandexMetricaPush.init(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Debounces screen-name reporting. If activity A is created and then B 400 ms later, A's
        // pending task is cancelled, and the task runs once, 1000 ms after B, holding B's name.
        handler.removeCallbacks(screenNameTask);
        screenNameTask.setScreenName(activity.getClass().getSimpleName());
        handler.postDelayed(screenNameTask, 1000);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {
        Adjust.onPause();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Adjust.onResume();
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Only the step from 0 to 1 reports foreground. If A starts (1), B starts (2) and A stops
        // (1), moving between screens fires no event.
        if (activityCount == 0) {
            backgroundModeController.onForeground();
            analytics.reportEvent("background_mode_off");
        }
        activityCount++;
        protectorLifecycle.onStart();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The count drops before the check, so stopping the last activity (1 to 0) is what reports
        // background. This mirrors the check-then-increment order in onActivityStarted.
        --activityCount;
        if (activityCount == 0) {
            backgroundModeController.onBackground();
            analytics.reportEvent("background_mode_on");

        }
        protectorLifecycle.onStop();
    }

    public class ScreenNameTask implements Runnable {

        public void setScreenName(String name) {
        }

        @Override
        public void run() {
        }
    }

}
