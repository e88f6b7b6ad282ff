/*
 * Drives the education view. init reports an open event, stores the start time and requests an
 * education token, then passes the token and the static link URL to the view; HTTP failures show a
 * backend error instead. Back presses only ask the view for a dialog. onClose reports the time
 * elapsed since init and then exits through the router. The view may be null, so each view call is
 * guarded.
 */
package unnamed;

import retrofit2.HttpException;

import ru.mimezo.courier.ui.features.errors.NetworkErrorResolver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class EducationPresenter extends BasePresenter2<EducationView> implements EducationPresenterContract {
   public final AuthInteractor loginInteractor;
   public final NetworkErrorResolver errorResolver;
   public final MetricaHandler metricaHandler;
   public final TimeManager timeManager;
   public final AppException router;
   /**
    * Set by init; if onClose runs while it is still null, no close event is reported.
    */
   public Long startTime;
   public static String EDUCATION_LINK_URL;
   public static final EducationPresenter.Companion Companion;

   @Override
   public void init() {
        this.metricaHandler.reportEvent("open_education");
        this.startTime = this.timeManager.currentTime();

      // The token request passes through the resolver's single error handler with the arguments
      // false, null, true before the two consumers are attached.
      Disposable disposable = this.loginInteractor.getEducationToken().compose(this.errorResolver.<String>singleErrorHandler(false, null, true)).subscribe(new Consumer<String>(){
          @Override
          public final void accept(String s) {
              EducationView view = EducationPresenter.this.view;
              if (view != null) {
                  view.show(s, Companion.getEducationLinkUrl());
              }

          }
      }, new Consumer<Throwable>() {
          @Override
          public final void accept(Throwable e) {
              // Only HTTP errors reach the user as a backend error; any other throwable arriving
              // here is ignored.
              if (e instanceof HttpException) {
                  EducationView view = EducationPresenter.this.view;
                  if (view != null) {
                     view.showBackendError();
                  }
              }

          }
      });
      RxExtensionsKt.addDisposable(this.disposables, disposable);
   }

   @Override
   public void onBackClicked() {
      // Back does not leave the screen; it only asks the view to show its dialog.
      EducationView view = this.view;
      if (view != null) {
         view.showDialog();
      }

   }

   @Override
   public void onClose() {
      Long start = this.startTime;
      if (start != null) {
         long startValue = start;
         long now = this.timeManager.currentTime();
         // time spent on the education screen
         long duration = now - startValue;
         // For example, a start of 1000 and a current time of 61000 report a duration of 60000, in
         // whatever unit currentTime uses.
         this.metricaHandler.report(new CloseEducationEvent(duration));
      }

      // Exit happens whether or not a duration was reported.
      this.router.exit();
   }

   public EducationPresenter(AuthInteractor loginInteractor, NetworkErrorResolver resolver, MetricaHandler metricaHandler, TimeManager timeManager, AppException router) {
      super();
      this.loginInteractor = loginInteractor;
      this.errorResolver = resolver;
      this.metricaHandler = metricaHandler;
      this.timeManager = timeManager;
      this.router = router;
   }

    public static final class Companion {
      public Companion() {
      }

      /**
       * Static accessor through which the success callback reads the link URL.
       */
      public final String getEducationLinkUrl() {
         return EducationPresenter.EDUCATION_LINK_URL;
      }
   }

   static {
      EDUCATION_LINK_URL = FixedHosts.url("https://education.courier.example/public_web_api/registration_utils/get_link.json");
      Companion = new EducationPresenter.Companion();
      EDUCATION_LINK_URL = FixedHosts.url("https://education.courier.example/public_web_api/registration_utils/get_link.json");
   }
}
