/*
 * A bottom sheet that shows an error message and, optionally, a retry button wired to
 * RequestErrorPresenter.onRetryClick. create stores the text and the button flag in the fragment
 * arguments, and onViewCreated reads them back to build the content. The presenter is injected
 * from RequestErrorComponent in initViews, and the component is cleared in releaseViews. Dismissal
 * is forwarded to presenter.onDismiss, except when the presenter itself calls finish.
 */
package ru.mimezo.courier.ui.features.errors.requesterrors

import android.os.Bundle
import android.view.View
import ru.mimezo.courier.R
import ru.mimezo.courier.utils.addClicks
import unnamed.ButtonTextBinding
import unnamed.Finishable
import unnamed.MvpBottomSheetDialog
import unnamed.RequestErrorComponent
import unnamed.RequestErrorPresenter
import io.reactivex.rxkotlin.plusAssign as addDisposable

class RequestErrorBottomSheet : MvpBottomSheetDialog<ButtonTextBinding, Finishable, RequestErrorPresenter>(), Finishable {

    override fun getLayoutResId() = R.layout.bottom_sheet_retry

    override fun releaseViews() {
        RequestErrorComponent.Companion.clear()
    }

    override fun initViews() {
        RequestErrorComponent
            .Companion
            .get()
            .inject(this)
    }

    /**
     * Clearing dismissAction before collapsing detaches presenter.onDismiss from a close the
     * presenter requested.
     */
    override fun finish() {
        dismissAction = null
        collapseOrDismiss()
    }

    /**
     * The view interface requires these hooks, but this sheet has nothing to show for them.
     */
    override fun showError(text: String?) {}
    override fun showError(messageRes: Int) {}
    override fun hideProgress() {}
    override fun showProgress() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If there are no arguments or no stored text, the generic connection error string is
        // used.
        binding.titleText.text = arguments?.getString(ARG_ERROR_TEXT) ?: getString(R.string.error_connection)

        // Missing arguments default to showing the button. create always writes the flag, so this
        // default only matters for an instance built some other way.
        binding.button.visibility = if (arguments?.getBoolean(ARG_USE_RETRY_BUTTON) ?: true) {
            View.VISIBLE
        } else {
            View.GONE
        }

        disposables.addDisposable(binding.button.addClicks { presenter.onRetryClick() })

        dismissAction = { presenter.onDismiss() }
    }

    companion object {
        private const val ARG_ERROR_TEXT = "ARG_ERROR_TEXT"
        private const val ARG_USE_RETRY_BUTTON = "ARG_USE_RETRY_BUTTON"

        /**
         * Example: create(null, false) gives a sheet with the connection error title and no
         * button.
         */
        fun create(errorText: String?, useRetryButton: Boolean): RequestErrorBottomSheet {
            return RequestErrorBottomSheet().apply {
                arguments = Bundle().apply {
                    // The key is left out for a null errorText so that the title falls back to the
                    // default text.
                    if (errorText != null) {
                        putString(ARG_ERROR_TEXT, errorText)
                    }
                    putBoolean(ARG_USE_RETRY_BUTTON, useRetryButton)
                }
            }
        }
    }
}
