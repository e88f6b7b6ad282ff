/*
 * Connects the settings screen to theme, debug-server and push interactors. Each data action
 * starts one Rx subscription kept in the shared disposables. Results reach the view only while it
 * is attached, and errors are only logged. Navigation and restart run directly without Rx.
 */
package ru.mimezo.courier.ui.features.settings

import io.reactivex.functions.Action
import ru.mimezo.courier.BigfoodCourierApp
import unnamed.AppException
import unnamed.BasePresenter2
import unnamed.DebugStandUrls
import unnamed.FragmentScreen
import unnamed.KeyValuePair
import timber.log.Timber
import unnamed.PickedUpAction
import unnamed.PushNotificationInteractor
import unnamed.SettingsPresenter
import unnamed.SettingsView
import io.reactivex.Single
import unnamed.ThemeSettings
import io.reactivex.rxkotlin.plusAssign
import unnamed.tripleFactory

class SettingsPresenterImpl(
    private val settingsInteractor: ThemeSettings,
    private val debugInteractor: DebugStandUrls,
    private val pushInteractor: PushNotificationInteractor,
    private val router: AppException
) : BasePresenter2<SettingsView>(), SettingsPresenter {

    override fun init() {
        // Single.zip waits for all three sources. If any one fails, the error is logged and
        // showSettings is never called. The triple is destructured in source order, so the
        // isDarkMode value lands in isLight and becomes the second KeyValuePair argument.
        disposables += Single.zip(
            settingsInteractor.getThemeName(),
            settingsInteractor.isDarkMode(),
            debugInteractor.coreServer,
            tripleFactory()
        ).subscribe(
            { (state, isLight, coreServer) ->
                view?.showSettings(
                    KeyValuePair(
                        coreServer.label,
                        isLight, state
                    )
                )
            },
            { e -> Timber.e(e) })
    }

    override fun copyFirebaseToken() {
        // An empty optional is dropped silently, so the view is called only when a token exists.
        disposables += pushInteractor.getToken()
            .subscribe({ optional ->
                optional.value?.let { view?.showFirebaseToken(it) }
            }, { Timber.e(it) })
    }

    override fun saveNavigationApp(navApp: String) {
        disposables += settingsInteractor.setNavigationApp(navApp)
            .subscribe(EmptyAction, { Timber.e(it) })
    }

    override fun openPickedUpAction() {
        router.navigateTo(PickedUpAction("200716-488495"))
    }

    override fun openLogs() {
        router.navigateTo(FragmentScreen.INSTANCE)
    }

    override fun saveServer(stand: String) {
        // The view is told only after saveStand completes; a failure is just logged.
        disposables += debugInteractor.saveStand(stand)
            .subscribe(
                { view?.onServerSaved() },
                { throwable -> Timber.e(throwable) })
    }

    override fun onChangeThemeClick(isDark: Boolean) {
        disposables += settingsInteractor.setDarkMode(isDark)
            .subscribe(
                { view?.onThemeChanged() },
                { throwable -> Timber.e(throwable) })
    }

    override fun onRestartClick() {
        BigfoodCourierApp.restartApp()
    }

    /**
     * This is a no-op completion callback, so saving the navigation app gives the view no
     * feedback.
     */
    private object EmptyAction : Action {
        override fun run() {
        }
    }
}
