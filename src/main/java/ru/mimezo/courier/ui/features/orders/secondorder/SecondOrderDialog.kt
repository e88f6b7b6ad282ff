/*
 * Shows a one-button dialog that asks the presenter to accept the order whose number was passed to
 * newInstance. onCreateDialog injects and attaches the presenter, inflates the layout and wires
 * the throttled button clicks. The SecondOrderView methods then let the presenter toggle the
 * progress, the button and an error text, and retry dismisses the dialog. onDestroy detaches the
 * presenter and disposes the click subscription.
 */
package ru.mimezo.courier.ui.features.orders.secondorder

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import java.util.concurrent.TimeUnit
import ru.mimezo.courier.R
import ru.mimezo.courier.utils.makeGone
import ru.mimezo.courier.utils.makeVisible
import androidx.appcompat.app.AlertDialog
import unnamed.AppInjector
import unnamed.BaseDialogFragment
import io.reactivex.disposables.CompositeDisposable
import androidx.databinding.DataBindingUtil
import unnamed.DialogPresenter
import unnamed.OrderModelBase as Order
import com.jakewharton.rxbinding2.view.RxView
import unnamed.ProgressLayoutBindingBase as SecondOrderDialogBinding
import unnamed.SecondOrderView
import timber.log.Timber
import io.reactivex.rxkotlin.plusAssign as addDisposable

class SecondOrderDialog : BaseDialogFragment(), SecondOrderView {

    private lateinit var binding: SecondOrderDialogBinding
    lateinit var presenter: DialogPresenter
    private val compositeDisposable = CompositeDisposable()
    /**
     * Read from the arguments on every access. It falls back to an empty string when the arguments
     * or the key are missing.
     */
    private val orderNumber: String
        get() = arguments?.getString("ARG_ORDER_NUMBER", "") ?: ""

    override fun onDestroy() {
        super.onDestroy()
        presenter.detach()
        compositeDisposable.dispose()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // presenter is lateinit and is used by attach just below, so this call must come first.
        // Reading it before it is assigned throws UninitializedPropertyAccessException.
        AppInjector.appComponent().inject(this)

        presenter.attach(this)

        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_second_order, null, false)

        // throttleFirst drops taps for 500 ms after a handled one, so a quick double tap sends a
        // single acceptOrder.
        compositeDisposable.addDisposable(RxView.clicks(binding.secondOrderDialogButton)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe({ presenter.acceptOrder(orderNumber) }, Timber::e))

        // context!! throws if the fragment has no context when the dialog is built.
        return AlertDialog.Builder(context!!, R.style.AppDialogTheme)
                .setView(binding.root)
                .create()
    }

    override fun showProgress() {
        binding.loadProgress.makeVisible()
    }

    override fun hideProgress() {
        binding.loadProgress.makeGone()
    }

    override fun showError(message: String?) {
        binding.errorText.text = message
        binding.errorText.makeVisible()
    }

    override fun showButton() {
        binding.secondOrderDialogButton.makeVisible()
    }

    override fun hideButton() {
        binding.secondOrderDialogButton.makeGone()
    }

    /**
     * Dismisses the dialog. SecondOrderPresenter calls this after a successful response.
     */
    override fun retry() {
        dismiss()
    }

    override fun showMessage(messageRes: Int) {

    }

    companion object {
        fun newInstance(newOrder: Order): BaseDialogFragment {
            // Stores the order number under the same key that the orderNumber getter reads.
            val bundle = Bundle().apply { putString("ARG_ORDER_NUMBER", newOrder.orderNumber) }
            return SecondOrderDialog()
                    .apply {
                        arguments = bundle
                    }
        }
    }
}
