package unnamed;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.mimezo.courier.BigfoodCourierApp;
import ru.mimezo.courier.di.AppModule;
import ru.mimezo.courier.interactors.ForegroundStatusServiceInteractorImpl;

/**
 * The root component, written as Dagger would generate it from AppModule: one scoped provider per
 * app-wide object, built in initialize. Getters of AppComponent2 are added as the child
 * components need them.
 */
public final class AppComponentImpl implements AppComponent {
  public final AppModule appModule;

  public Provider<Context> contextProvider;

  public Provider<MetricaHandler> metricaHandlerProvider;

  public Provider<MultideliveryLogger> activityRouterProvider;

  public Provider<Gson> gsonProvider;

  public Provider<ForegroundStatusServiceInteractorImpl> foregroundStatusProvider;

  public Provider<BackgroundModeController> backgroundModeControllerProvider;

  public Provider<StartupManager> startupManagerProvider;

  public Provider<AppSettings> appSettingsProvider;

  public AppComponentImpl(AppModule appModule) {
    this.appModule = appModule;
    initialize(appModule);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A provider must be assigned before the line that passes it on.
   */
  public final void initialize(final AppModule appModule) {
    this.contextProvider = DoubleCheck.provider(appModule::provideContext);
    this.metricaHandlerProvider = DoubleCheck.provider(appModule::provideMetricaHandler);
    this.activityRouterProvider = DoubleCheck.provider(appModule::provideActivityRouter);
    this.gsonProvider = DoubleCheck.provider(appModule::provideGson);
    this.foregroundStatusProvider = DoubleCheck.provider(appModule::provideForegroundStatusInteractor);
    this.backgroundModeControllerProvider = DoubleCheck.provider(
        () -> appModule.provideBackgroundModeController(foregroundStatusProvider.get()));
    this.startupManagerProvider = DoubleCheck.provider(appModule::provideStartupManager);
    this.appSettingsProvider = DoubleCheck.provider(appModule::provideAppSettings);
  }

  @Override
  public void inject(BigfoodCourierApp app) {
    app.backgroundModeController = backgroundModeControllerProvider.get();
    app.analytics = metricaHandlerProvider.get();
    app.startupManager = startupManagerProvider.get();
    app.settings = appSettingsProvider.get();
  }

  @Override
  public Context getContext() {
    return contextProvider.get();
  }

  @Override
  public MetricaHandler getMetricaHandler() {
    return metricaHandlerProvider.get();
  }

  @Override
  public MultideliveryLogger getMultideliveryLogger() {
    return activityRouterProvider.get();
  }

  @Override
  public Gson getGson() {
    return gsonProvider.get();
  }

  public static final class Builder {
    public AppModule appModule;

    public Builder() {
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new AppComponentImpl(appModule);
    }
  }
}
