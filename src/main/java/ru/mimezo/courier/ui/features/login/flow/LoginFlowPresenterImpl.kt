/*
 * Chooses the login flow's screen from a stream of logged-in states. Each emission navigates to
 * MainFlowScreen when true and LoginScreen when false. Stream errors are logged with Timber, and
 * the subscription is held in disposables. navigateBack exits the flow router.
 */
package ru.mimezo.courier.ui.features.login.flow

import timber.log.Timber
import unnamed.AppException
import unnamed.AuthInteractor
import unnamed.BasePresenter2
import unnamed.MainFlowScreen
import unnamed.LoginFlowPresenter
import unnamed.LoginScreen
import unnamed.LoginFlowView
import unnamed.MenuBuilder
import unnamed.ThemeSettings
import io.reactivex.rxkotlin.plusAssign

class LoginFlowPresenterImpl(
    private val loginInteractor: AuthInteractor,
    settingsInteractor: ThemeSettings,
    private val flowRouter: AppException,
    drawerManager: MenuBuilder
) : BasePresenter2<LoginFlowView>(),
    LoginFlowPresenter {

    override fun init() {
        disposables += loginInteractor.observeLoggedIn()
            .subscribe(
                { isLogin ->
                    if (!isLogin) {
                        // Navigation happens on every emission, so a repeated false value issues
                        // another navigateTo call.
                        flowRouter.navigateTo(LoginScreen.INSTANCE)
                    } else {
                        flowRouter.navigateTo(MainFlowScreen.INSTANCE)
                    }
                },
                Timber::e
            )
    }

    override fun navigateBack() {
        flowRouter.exit()
    }
}
