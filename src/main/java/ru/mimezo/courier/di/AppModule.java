/*
 * Hands out the app-wide objects from factory methods. Only the Application given to the
 * constructor is stored; every other method builds a new object on each call. provideContext
 * returns that same Application as the Context.
 */
package ru.mimezo.courier.di;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;

import java.util.Collections;

import ru.mimezo.courier.interactors.ForegroundStatusServiceInteractorImpl;
import unnamed.AppSettings;
import unnamed.BackgroundModeController;
import unnamed.GsonProvider;
import unnamed.MetricaHandler;
import unnamed.MultideliveryLogger;
import unnamed.StartupManager;

/**
 * The root module: the Application and the app-wide objects the start needs.
 */
public class AppModule {
    public final Application app;

    public AppModule(Application app) {
        this.app = app;
    }

    public Context provideContext() {
        return app;
    }

    public MetricaHandler provideMetricaHandler() {
        return new MetricaHandler();
    }

    /**
     * The activity-level router (MainActivity's container).
     */
    public MultideliveryLogger provideActivityRouter() {
        return new MultideliveryLogger();
    }

    public Gson provideGson() {
        GsonProvider provider = new GsonProvider();
        // The Gson is built in two steps by one provider: createGsonBuilder makes the builder, and
        // buildGson on that builder gives the result.
        return provider.buildGson(provider.createGsonBuilder());
    }

    public BackgroundModeController provideBackgroundModeController(ForegroundStatusServiceInteractorImpl foregroundStatus) {
        // The controller gets a one-element immutable list that holds only the foreground-status
        // interactor passed in.
        return new BackgroundModeController(Collections.singletonList(foregroundStatus));
    }

    public StartupManager provideStartupManager() {
        // Starts with an empty immutable list of Runnables, so no startup tasks are handed in
        // here.
        return new StartupManager(Collections.<Runnable>emptyList());
    }

    public AppSettings provideAppSettings() {
        return new AppSettings();
    }
}
