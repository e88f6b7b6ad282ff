/*
 * Shows a question-and-answer web page inside the fragment, loading the URL given by the presenter
 * with the token sent in an X-API-TOKEN header. When WebViewHelper reports a server-error status,
 * the web view is replaced by the backend error layout. Back presses and the onboarding dialog's
 * positive choice are passed on to the presenter.
 */
package ru.mimezo.courier.ui.features.education

import ru.mimezo.courier.R
import ru.mimezo.courier.utils.hide
import ru.mimezo.courier.utils.show
import androidx.appcompat.app.AlertDialog
import unnamed.BaseMvpFragment
import unnamed.EducationComponent
import unnamed.EducationBinding
import unnamed.EducationPresenter
import unnamed.EducationView
import unnamed.ResourceProvider
import unnamed.ToolbarInfo
import unnamed.WebViewHelper
import unnamed.isServerError
import unnamed.runIfNotFinished

class EducationFragment : BaseMvpFragment<EducationBinding, EducationPresenter>(), EducationView {

    override fun initData() {
        EducationComponent.get()
            .inject(this)
    }

    /**
     * Releases the component that initData used for injection.
     */
    override fun setupViews() {
        EducationComponent.release()
    }

    override fun getLayoutId() = R.layout.fragment_education

    override fun getToolbarInfo() = ToolbarInfo().apply {
        title = ResourceProvider.getString(R.string.questionsAndAnswers)
    }

    override fun showDialog() {
        // Builds the dialog only while the activity is not finished; with no attached activity
        // nothing is shown.
        activity?.runIfNotFinished { activity ->
            AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle)
                .setMessage(R.string.show_onboarding)
                .setNegativeButton(R.string.no) { dialog, _ -> dialog.dismiss() }
                .setPositiveButton(R.string.yeh) { dialog, _ ->
                    presenter.onClose()
                    dialog.dismiss()
                }
                .create()
                .show()
        }
    }

    override fun show(token: String, url: String) {
        binding.webView
            .also { webView ->
                WebViewHelper.attach(webView) { status ->
                    if (status.isServerError()) showBackendError()
                }
                val webSettings = webView.settings
                webSettings.domStorageEnabled = true
            }
            .loadUrl(url, mapOf("X-API-TOKEN" to token))
    }

    override fun showBackendError() {
        binding.run {
            webView.hide()
            backEndError.root.show()
        }
    }

    /**
     * Reports the back press to the presenter and returns true on every call.
     */
    override fun allowsBack(): Boolean {
        presenter.onBackClicked()
        return true
    }
}
