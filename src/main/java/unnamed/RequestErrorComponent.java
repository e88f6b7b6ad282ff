/*
 * Hand-built injector: its constructor wraps the app component in a mediator provider, and the
 * presenter provider builds a new presenter around that mediator each time inject fills a sheet.
 */
package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.mimezo.courier.BigfoodCourierApp;
import ru.mimezo.courier.ui.features.errors.requesterrors.RequestErrorBottomSheet;

/**
 * Injects the request-error sheet. One instance lives between Companion.get() and
 * Companion.clear(); the mediator comes from the app component.
 */
public final class RequestErrorComponent implements RequestErrorBottomSheetInjector {
  public static final Holder Companion = new Holder();

  public Provider<DisconnectBottomSheetMediator> mediatorProvider;

  public Provider<RequestErrorPresenter> presenterProvider;

  public RequestErrorComponent(final AppComponent component) {
    this.mediatorProvider = new Provider<DisconnectBottomSheetMediator>() {
      @Override
      public DisconnectBottomSheetMediator get() {
        // Asks the app component on every call and throws if it returns null.
        return Preconditions.checkNotNull(component.getDisconnectBottomSheetMediator(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.presenterProvider = new Provider<RequestErrorPresenter>() {
      @Override
      public RequestErrorPresenter get() {
        return new RequestErrorPresenter(mediatorProvider.get());
      }
    };
  }

  @Override
  public void inject(RequestErrorBottomSheet sheet) {
    // A fresh presenter per sheet; a second inject on the same sheet replaces its presenter.
    sheet.presenter = presenterProvider.get();
  }

  public static final class Holder {
    public RequestErrorComponent component;

    /**
     * Synchronized so two threads cannot both see null and build two components; after clear, the
     * next get builds a new one from the current app component.
     */
    public synchronized RequestErrorComponent get() {
      if (component == null) {
        component = new RequestErrorComponent(BigfoodCourierApp.getApp().getAppComponent());
      }
      return component;
    }

    public synchronized void clear() {
      component = null;
    }
  }
}
