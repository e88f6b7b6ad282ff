/*
 * Injector for the no-connection sheet: each inject call gives the sheet a new
 * DisconnectedPresenter, built around the mediator that is read from the app component on every
 * get(). The Companion holder keeps one component until clear().
 */
package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.mimezo.courier.BigfoodCourierApp;
import ru.mimezo.courier.ui.features.errors.disconnected.DisconnectedBottomSheet;

/**
 * Injects the no-connection sheet. One instance lives between Companion.get() and
 * Companion.clear(); the mediator comes from the app component.
 */
public final class DisconnectedComponent implements DisconnectedSheetMembersInjector {
  public static final Holder Companion = new Holder();

  public Provider<DisconnectBottomSheetMediator> mediatorProvider;

  public Provider<DisconnectedPresenter> presenterProvider;

  public DisconnectedComponent(final AppComponent component) {
    this.mediatorProvider = new Provider<DisconnectBottomSheetMediator>() {
      @Override
      public DisconnectBottomSheetMediator get() {
        // If the app component returns a null mediator, this throws a NullPointerException with
        // the message instead of passing null to the presenter.
        return Preconditions.checkNotNull(component.getDisconnectBottomSheetMediator(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.presenterProvider = new Provider<DisconnectedPresenter>() {
      @Override
      public DisconnectedPresenter get() {
        // Each get() builds a new presenter, so two injections never share one.
        return new DisconnectedPresenter(mediatorProvider.get());
      }
    };
  }

  @Override
  public void inject(DisconnectedBottomSheet sheet) {
    sheet.presenter = presenterProvider.get();
  }

  public static final class Holder {
    public DisconnectedComponent component;

    public synchronized DisconnectedComponent get() {
      // The app and its component must exist by the first call. After clear(), the next get()
      // builds a new component from the current app component.
      if (component == null) {
        component = new DisconnectedComponent(BigfoodCourierApp.getApp().getAppComponent());
      }
      return component;
    }

    public synchronized void clear() {
      component = null;
    }
  }
}
