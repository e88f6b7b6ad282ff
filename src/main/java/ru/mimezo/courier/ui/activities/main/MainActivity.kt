/*
 * The single activity: it hosts the navigation container and the drawer layout. initComponents
 * injects the lateinit fields from the app component. onCreate then wires the location error
 * resolver, and only on a fresh start checks login and handles the launch intent; onNewIntent
 * handles later intents. The navigator holder has a navigator only between onResumeFragments and
 * onPause. Permission results go to the camera handler and, for fine location, to the presenter,
 * the permission updater and the location resolver.
 */
package ru.mimezo.courier.ui.activities.main

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import com.github.terrakok.cicerone.NavigatorHolder
import ru.mimezo.courier.BigfoodCourierApp
import ru.mimezo.courier.R
import ru.mimezo.courier.ui.activities.drawer.DrawerController
import ru.mimezo.courier.ui.features.location.LocationErrorResolver
import ru.yandex.protector.sdk.perm.PermissionUpdater
import unnamed.BaseMvpActivity
import unnamed.CameraPermissionHandler
import unnamed.ConfigProvider
import unnamed.LoginFlowNavigator
import unnamed.MainActivityComponent
import unnamed.MainDrawerBinding
import unnamed.PickerExperiments
import unnamed.DeeplinkKt
import unnamed.ErrorHandler

/**
 * The app's only activity: holds the activity router's navigator over main_fragment_content,
 * where the presenter puts the login flow or the main flow, and hands deeplinks and permission
 * answers to the presenter (and a read tax notification to the service).
 */
internal class MainActivity : BaseMvpActivity<MainActivityPresenter, MainDrawerBinding>(), MainActivityView {

    lateinit var navigatorHolder: NavigatorHolder

    lateinit var drawerController: DrawerController

    lateinit var locationErrorResolver: LocationErrorResolver

    lateinit var configProvider: ConfigProvider

    lateinit var permissionUpdater: PermissionUpdater

    lateinit var abProvider: PickerExperiments

    lateinit var cameraPermissionHandler: CameraPermissionHandler

    /**
     * Built lazily on first attach, when the activity and its fragment manager already exist.
     */
    private val navigator by lazy {
        LoginFlowNavigator(this, supportFragmentManager, R.id.main_fragment_content)
    }

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun getDrawerLayout(): DrawerLayout? = binding?.drawerLayout

    override fun getToolbar(): Toolbar? = binding?.toolbar

    override fun initComponents() {
        MainActivityComponent.builder()
            .setComponent(BigfoodCourierApp.getApp().appComponent)
            .build()
            .onAttach(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        locationErrorResolver.attachActivity(this)
        locationErrorResolver.subscribeErrors()
        // Skipped when the activity is recreated from saved state. The fragment manager restores
        // the screens, and the launch intent was handled before.
        if (savedInstanceState == null) {
            presenter.checkAuth()
            handleDeeplink(intent, true)
            handleNotificationRead(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Later getIntent calls then return this newest intent, not the one that started the
        // activity.
        setIntent(intent)
        // false marks a deeplink that arrives while the activity is already running.
        handleDeeplink(intent, false)
        handleNotificationRead(intent)
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // onResumeFragments rather than onResume, so fragments are resumed before the navigator
        // starts committing transactions.
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        // Removed before super.onPause, so no fragment transaction is committed after the state
        // may be saved.
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun releaseResources() {
        locationErrorResolver.detachActivity()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The camera handler gets every result, and the request code lets it pick out its own.
        cameraPermissionHandler.onRequestPermissionsResult(requestCode, grantResults)
        // The location result is found by its position. Example: permissions CAMERA and
        // ACCESS_FINE_LOCATION with grants 0 and -1 give index 1, which reads as denied.
        val index = permissions.indexOf(Manifest.permission.ACCESS_FINE_LOCATION)
        if (index >= 0) {
            // getOrNull makes a grant array shorter than the permissions, such as the empty arrays
            // of a cancelled request, count as denied.
            val granted = grantResults.getOrNull(index) == PackageManager.PERMISSION_GRANTED
            if (granted) {
                permissionUpdater.onPermissionGranted()
            }
            // The presenter gets the outcome as the string granted or denied.
            presenter.allowPermissions(if (granted) "granted" else "denied")
            locationErrorResolver.handlePermissionState(granted)
        }
    }

    /**
     * Back is offered while a flow has screens to go back to.
     */
    fun setBackEnabled(enabled: Boolean) {
        setNavIconState(enabled)
    }

    override fun setItemVisible(itemId: Int) {
        getToolbar()?.menu?.findItem(itemId)?.isVisible = true
    }

    override fun setNavigationState(itemId: Int) {
        drawerController.setSelectedItem(itemId)
    }

    override fun onScreenClosed(itemId: Int) {
        // Clears the selection (-1) only when the closed screen is the selected entry, so another
        // entry's selection is kept.
        if (drawerController.selectedItem == itemId) {
            drawerController.setSelectedItem(-1)
        }
    }

    override fun popUpTo(entryId: Int) {
        // popBackStack after the state is saved throws IllegalStateException, so the pop is
        // skipped then. Flag 0 pops down to entryId and keeps that entry.
        if (!supportFragmentManager.isStateSaved) {
            supportFragmentManager.popBackStack(entryId, 0)
        }
    }

    override fun showThanksUnavailable() {
        Toast.makeText(this, R.string.thanks_courier_unavailable, Toast.LENGTH_SHORT).show()
    }

    override fun onPermissionsAllowed() {
        locationErrorResolver.updateState()
    }

    /**
     * A tapped tax service notification (FnsNotification) is read: the service removes it.
     */
    private fun handleNotificationRead(intent: Intent?) {
        // Acts only on intents that carry the extra; -1 results if the extra is not an int.
        if (intent != null && intent.hasExtra(ErrorHandler.EXTRA_NOTIFICATION_ID)) {
            BigfoodCourierApp.getApp().appComponent.errorHandler
                .onNotificationRead(intent.getIntExtra(ErrorHandler.EXTRA_NOTIFICATION_ID, -1))
        }
    }

    private fun handleDeeplink(intent: Intent?, coldAppLaunch: Boolean) {
        if (intent != null && DeeplinkKt.isDeeplinkIntent(intent)) {
            // An intent that the deeplink helpers cannot turn into a deeplink yields null and is
            // ignored.
            DeeplinkKt.getDeeplink(DeeplinkKt.prepareDeeplinkIntent(intent), coldAppLaunch)?.let(presenter::handleDeeplink)
        }
    }
}
