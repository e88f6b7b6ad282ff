/*
 * Hosts the login flow and routes its screens into the child container login_container through a
 * navigator that is attached to the shared NavigatorHolder only between onResume and onPause. When
 * it is created with the token-expired flag, it shows an unauthorized dialog once its view exists.
 * Changes to the child back stack toggle the host activity's nav icon and hide the keyboard. Back
 * presses go to the presenter, and dependencies are injected through the login flow component.
 */
package ru.mimezo.courier.ui.features.login.flow

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.github.terrakok.cicerone.NavigatorHolder
import javax.inject.Inject
import ru.mimezo.courier.R
import ru.mimezo.courier.ui.activities.main.MainActivity
import ru.mimezo.courier.utils.hide
import unnamed.AppUtils
import unnamed.BaseMvpFragment
import unnamed.Injector
import unnamed.LoginFlowBinding
import unnamed.LoginFlowNavigator
import unnamed.LoginFlowPresenter
import unnamed.LoginFlowView
import unnamed.ToolbarInfo
import unnamed.runIfNotFinished

class LoginFlowFragment : BaseMvpFragment<LoginFlowBinding, LoginFlowPresenter>(), LoginFlowView {

    override fun getLayoutId() = R.layout.login_flow

    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    /**
     * Built lazily because requireActivity and childFragmentManager need an attached fragment; it
     * is first created in onResume and then reused on every later resume.
     */
    private val navigator by lazy {
        LoginFlowNavigator(requireActivity(), childFragmentManager, R.id.login_container)
    }

    override fun getToolbarInfo() = ToolbarInfo().apply { isBackVisible = false }

    override fun onPause() {
        // Detached before super.onPause so that no router command is applied to this fragment's
        // child manager while it is paused.
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onResume() {
        setLoading(false)
        navigatorHolder.setNavigator(navigator)
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments that are absent or lack the key yield false, so the dialog shows only when
        // newInstance was given true.
        if (arguments?.getBoolean(ARG_IS_TOKEN_EXPIRED, false) == true) {
            activity?.runIfNotFinished {
                AlertDialog.Builder(it, R.style.AppTheme_AlertDialog)
                    .apply {
                        setTitle(R.string.dialog_unauthorized_title)
                        setMessage(R.string.dialog_unauthorized_text)
                        setPositiveButton(R.string.dialog_ok) { dialog, _ ->
                            dialog.dismiss()
                        }
                        show()
                    }
            }
        }

        // Any entry on the child back stack means a screen sits above the first one, so the nav
        // icon is turned on; at zero entries it is turned off. The host activity must be a
        // MainActivity.
        childFragmentManager.addOnBackStackChangedListener {
            (activity as MainActivity).let {
                it.setNavIconState(childFragmentManager.backStackEntryCount > 0)
                AppUtils.hideKeyboard(it.currentFocus)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbarHelper.shiftContainer.hide()
    }

    /**
     * Always reports the back press as handled and leaves the exit to the presenter's router.
     */
    override fun allowsBack(): Boolean {
        presenter.navigateBack()
        return true
    }

    override fun initData() {
        Injector.loginFlowComponent()
            .inject(this)
    }

    override fun setupViews() {
        Injector.clearScope()
    }

    companion object Factory {

        private const val ARG_IS_TOKEN_EXPIRED = "ARG_IS_TOKEN_EXPIRED"

        fun newInstance(isTokenExpired: Boolean): Fragment = LoginFlowFragment().apply {
            arguments = Bundle().apply {
                putBoolean(ARG_IS_TOKEN_EXPIRED, isTokenExpired)
            }
        }
    }
}
