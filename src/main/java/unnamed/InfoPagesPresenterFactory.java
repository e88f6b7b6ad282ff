/*
 * Dagger-style factory for InfoPagesPresenter that holds two providers. get() reads one value from
 * each provider and hands both to newInstance, which constructs a new presenter with the
 * StaticPageInteractor first and the AppException second.
 */
package unnamed;

import ru.mimezo.courier.ui.features.infopage.InfoPagesPresenter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class InfoPagesPresenterFactory implements Factory<InfoPagesPresenter> {
    public final Provider<StaticPageInteractor> provider;
    public final Provider<AppException> appExceptionProvider;

    public InfoPagesPresenterFactory(Provider<StaticPageInteractor> provider, Provider<AppException> appExceptionProvider) {
        this.provider = provider;
        this.appExceptionProvider = appExceptionProvider;
    }

    @Override
    public InfoPagesPresenter get() {
        // Each get() calls both providers once, in argument order, so the presenter is built from
        // whatever the providers return at that moment.
        return newInstance(this.provider.get(), this.appExceptionProvider.get());
    }

    public static InfoPagesPresenterFactory create(Provider<StaticPageInteractor> provider, Provider<AppException> appExceptionProvider) {
        return new InfoPagesPresenterFactory(provider, appExceptionProvider);
    }

    public static InfoPagesPresenter newInstance(StaticPageInteractor infoPagesDependency, AppException appException) {
        return new InfoPagesPresenter(infoPagesDependency, appException);
    }
}
