/*
 * A bottom sheet with a single button that hands its clicks and its dismissal to a
 * DisconnectedPresenter, which talks back to it only through Finishable. The presenter is injected
 * from DisconnectedComponent in initViews, and the component is cleared in releaseViews. The click
 * subscription is added to the base class disposables in onViewCreated. finish drops the dismiss
 * callback before collapsing, so a close the presenter asked for does not carry
 * presenter.onDismiss with it.
 */
package ru.mimezo.courier.ui.features.errors.disconnected

import android.os.Bundle
import android.view.View
import java.util.concurrent.TimeUnit
import ru.mimezo.courier.R
import unnamed.ButtonComponentBinding
import unnamed.DisconnectedComponent
import unnamed.DisconnectedPresenter
import unnamed.Finishable
import unnamed.MvpBottomSheetDialog
import com.jakewharton.rxbinding2.view.RxView
import timber.log.Timber
import io.reactivex.rxkotlin.plusAssign as addDisposable

class DisconnectedBottomSheet : MvpBottomSheetDialog<ButtonComponentBinding, Finishable, DisconnectedPresenter>(), Finishable {

    override fun getLayoutResId() = R.layout.bottom_sheet_button

    override fun releaseViews() {
        DisconnectedComponent.Companion.clear()
    }

    override fun initViews() {
        DisconnectedComponent
            .Companion
            .get()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clicks within 500 ms of an accepted click are dropped, so a double tap calls
        // onButtonClick once. Stream errors are only logged.
        disposables.addDisposable(
            RxView.clicks(binding.button)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe({ presenter.onButtonClick() }, Timber::e)
        )

        // This is set only after the view exists, and finish sets it back to null.
        dismissAction = { presenter.onDismiss() }
    }

    override fun finish() {
        dismissAction = null
        collapseOrDismiss()
    }

    /**
     * The error and progress hooks do nothing, because this sheet shows no message or spinner.
     */
    override fun showError(text: String?) = Unit

    override fun showError(messageRes: Int) = Unit

    override fun showProgress() = Unit

    override fun hideProgress() = Unit

    companion object {
        fun create(): DisconnectedBottomSheet {
            return DisconnectedBottomSheet()
        }
    }
}
