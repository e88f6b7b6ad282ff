/*
 * Profile screen that binds the courier's status and builds popup menus for picking a navigation
 * app and a courier type. initData injects dependencies. onViewCreated subscribes to clicks that
 * open the menus, and showProfile creates those menus once profile data arrives, so clicks before
 * then do nothing. Menu choices, theme-switch changes and courier-type picks go to the presenter.
 * The presenter in turn calls showCourierTypeIdle/showCourierTypeChanging, which toggle the pencil
 * icon, and the courier-type menu opens only while that icon is visible.
 */
package ru.mimezo.courier.ui.features.profile

import android.os.Bundle
import android.view.Menu
import android.view.View
import ru.mimezo.courier.R
import ru.mimezo.courier.model.courierinfo.CourierInfo
import ru.mimezo.courier.utils.CommonParams.NavigationPackage
import ru.mimezo.courier.utils.hide
import ru.mimezo.courier.utils.show
import java.util.concurrent.TimeUnit
import androidx.appcompat.app.AlertDialog
import unnamed.AppComponentProvider
import unnamed.BaseMvpFragment
import unnamed.CourierStatusInfo
import unnamed.CourierTypeNames
import unnamed.LogsLocationView
import androidx.appcompat.widget.PopupMenu
import unnamed.ProfileBinding
import unnamed.ProfileView
import com.jakewharton.rxbinding2.view.RxView
import timber.log.Timber
import unnamed.ToolbarInfo
import io.reactivex.rxkotlin.plusAssign as addDisposable
import unnamed.runIfNotFinished

class ProfileFragment : BaseMvpFragment<ProfileBinding, LogsLocationView>(), ProfileView {

    private var navigationMenu: PopupMenu? = null
    private var courierTypeMenu: PopupMenu? = null

    override fun onNavigationReset() {
        super.onNavigationReset()
        navigationListener.setNavigationState(-1)
    }

    override fun getLayoutId() = R.layout.fragment_profile

    override fun setupViews() {
        AppComponentProvider.instance.release()
    }

    override fun getToolbarInfo(): ToolbarInfo {
        return ToolbarInfo().apply {
            title = getString(R.string.title_profile_tab)
        }
    }

    override fun initData() {
        AppComponentProvider.instance.component.injectProfileFragment(this)
    }

    /**
     * Each call replaces both menus. When the fragment has no context, the menus keep their
     * earlier values, or stay null on the first call.
     */
    override fun showProfile(profile: CourierStatusInfo, courierInfo: CourierInfo) {
        binding.profile = profile

        context?.apply {

            navigationMenu = PopupMenu(this, binding.profileSettingsNavigationApp).apply {
                // A "pedestrian" courier gets a different navigation menu resource than every
                // other type.
                if (courierInfo.type == "pedestrian") {
                    inflate(R.menu.menu_papas_navigation)
                } else {
                    inflate(R.menu.menu_navigation)
                }
                setOnMenuItemClickListener { item ->
                    val navigationPackage = when (item.itemId) {
                        R.id.menu_google -> NavigationPackage.PACKAGE_MAP
                        R.id.menu_twogis -> NavigationPackage.PACKAGE_2GIS
                        R.id.menu_navigator -> NavigationPackage.PACKAGE_NAVIGATOR
                        else -> NavigationPackage.PACKAGE_MAP
                    }

                    binding.profileSettingsNavigationApp.text = navigationPackage.title
                    presenter.showSubtitle(navigationPackage.title)
                    // Returning true marks the click as handled.
                    true
                }
            }

            courierTypeMenu = PopupMenu(this, binding.profileCourierType).apply {
                inflate(R.menu.menu_courier_type_change)
            }?.apply {
                menu.apply {
                    // Items are added in code after the inflated ones. Each item's id and order
                    // equal its index in availableTypes, so the third type gets id 2 and order 2.
                    // Its click passes the raw type value, not the display name, to the presenter.
                    courierInfo.availableTypes.forEachIndexed { index, value ->
                        add(Menu.NONE, index, index, CourierTypeNames.nameOf(value))
                            .setOnMenuItemClickListener {
                                presenter.showTitle(value)
                                return@setOnMenuItemClickListener true
                            }
                    }
                }
            }

        }

        // debounce waits for 400 ms without further clicks, then reads isChecked. Three fast
        // toggles therefore produce one presenter call carrying the final switch state.
        disposables.addDisposable(RxView.clicks(binding.profileThemeSwitch)
                .debounce(400, TimeUnit.MILLISECONDS)
                .subscribe({
                    presenter.setProgressVisible(binding.profileThemeSwitch.isChecked)
                }, {
                    Timber.e(it)
                }))
    }

    override fun showError(error: String) {
        // Nothing is shown when the fragment has no activity.
        activity?.runIfNotFinished {
            AlertDialog.Builder(it, R.style.ErrorDialog).apply {
                setTitle(R.string.error_dialog_default_title)
                setMessage(error)
                setPositiveButton(R.string.dialog_button_ok) { dialog, _ ->
                    dialog.dismiss()
                }
                show()
            }
        }
    }

    override fun showLoading() {
        binding.overlay.show()
        binding.overlayProgress.show()
    }

    override fun hideLoading() {
        binding.overlay.hide()
        binding.overlayProgress.hide()
    }

    /**
     * The pencil's visibility is what gates the courier-type menu in onViewCreated.
     */
    override fun showCourierTypeIdle() {
        binding.iconPencilChangeCourierType.show()
        binding.progressChangingCourierType.hide()
    }

    override fun showCourierTypeChanging() {
        binding.iconPencilChangeCourierType.hide()
        binding.progressChangingCourierType.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // throttleFirst lets the first click through and drops further clicks for 400 ms. Clicks
        // at 0, 100 and 450 ms open the menu twice, at 0 and 450.
        disposables.addDisposable(RxView.clicks(binding.profileSettingsNavigationApp)
            .throttleFirst(400, TimeUnit.MILLISECONDS)
            .subscribe({
                navigationMenu?.show()
            }, {
                Timber.e(it)
            }))


        // The label and pencil clicks are merged before throttling, so the 400 ms window spans
        // both views. The filter then drops clicks while a type change is in progress and the
        // pencil is hidden.
        disposables.addDisposable(RxView.clicks(binding.profileCourierType)
            .mergeWith(RxView.clicks(binding.iconPencilChangeCourierType))
            .throttleFirst(400, TimeUnit.MILLISECONDS)
            .filter { binding.iconPencilChangeCourierType.visibility == View.VISIBLE }
            .subscribe({
                courierTypeMenu?.show()
            }, {
                Timber.e(it)
            }))
    }

    override fun recreateActivity() {
        activity?.recreate()
    }
}
