/*
 * Shows a non-cancelable dialog whose layout holds a title, a message, an hours field, a minutes
 * field and apply and cancel buttons. The injected presenter is attached in onCreateDialog and
 * then drives the dialog by calling the view methods, which switch between a time-entry mode, a
 * message-with-apply mode and a message-only mode, or dismiss it. Button clicks and field edits
 * flow back to the presenter through RxView streams held in one CompositeDisposable.
 */
package ru.mimezo.courier.ui.features.shift.unplanned

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import javax.inject.Inject
import ru.mimezo.courier.R
import ru.mimezo.courier.utils.gone
import ru.mimezo.courier.utils.visible
import timber.log.Timber
import unnamed.BaseDialogFragment
import unnamed.App
import unnamed.CourierView
import unnamed.OrderDetailsBindingBase
import unnamed.UnplannedShiftView
import unnamed.ScreenTracker
import unnamed.RxExtensionsKt.addDisposable

class UnplannedShiftDialog : BaseDialogFragment(), UnplannedShiftView {
    /**
     * Injected in onCreateDialog before any use; every click and text-change stream reports to it.
     */
    @Inject lateinit var presenter: CourierView
    lateinit var binding: OrderDetailsBindingBase
    /**
     * Collects every subscription made here, including one more apply-click subscription per call
     * to either mode method.
     */
    private val disposables = CompositeDisposable()

    override fun hideProgress() {
        binding.progress.gone()
    }

    override fun showError() {
        binding.buttonApply.gone()
    }

    override fun showProgress() {
        binding.progress.visible()
    }

    /**
     * Writes the given number as text into the hours field.
     */
    override fun setProgress(i: Int) {
        binding.textHours.setTextToEditText(i.toString())
    }

    /**
     * Writes the given number as text into the minutes field.
     */
    override fun showMessage(min: Int) {
        binding.textMinutes.setTextToEditText(min.toString())
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so tracking and the load of the possible durations repeat each
        // time the dialog becomes visible again.
        ScreenTracker.track()
        presenter.onViewReady()
    }

    /**
     * Message-only mode: the time selector and apply button are hidden, so only the cancel button
     * stays usable.
     */
    override fun showTitle(title: String) {
        binding.run {
            textTitle.text = getString(R.string.common_delay)
            containerSelectorTime.gone()
            buttonApply.gone()
            textMessage.text = title
            textMessage.visible()
            buttonCancel.setText(2131886154)
        }
    }

    /**
     * Closes the dialog itself rather than hiding a progress indicator.
     */
    override fun hideLoading() {
        this.dismiss()
    }

    override fun showLoading() {
        binding.containerSelectorTime.gone()
    }

    override fun showUnplannedShiftWithoutSelectionTime(title: String) {
        binding.run {
            textTitle.text = getString(R.string.common_timer_unplanned_pause)
            containerSelectorTime.gone()
            buttonApply.visible()
            textMessage.visible()
            textMessage.text = title
            buttonCancel.setText(R.string.cancel)
        }
        addDisposable(
            disposables,
            RxView.clicks(binding.buttonApply).subscribe({
                // Passes null because this mode collects no duration.
                presenter.showCount(null)
            }, Timber::e)
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses and taps outside do not dismiss, so the dialog closes only through its
        // buttons or a presenter call.
        isCancelable = false
        // Must run before presenter is read a few lines below, or the lateinit field throws.
        App.component.inject(this)
        // Inflated with no parent because the builder below hosts the root view.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_unplanned_shift,
            null,
            false
        )
        // Two characters cap each field at 99.
        binding.textHours.setMaxLength(2)
        binding.textHours.setTextLabel(getString(R.string.hour_letter))
        binding.textMinutes.setMaxLength(2)
        binding.textMinutes.setTextLabel(getString(R.string.minutes_letter))
        // Attached before onViewReady so the presenter's callbacks find the binding already set.
        presenter.attach(this)
        presenter.onViewReady()
        addDisposable(
            disposables,
            RxView.clicks(binding.buttonCancel).subscribe({ onCancelClick() }, Timber::e)
        )
        initMaxDigits()
        // Throws if the fragment has no context at this point.
        return AlertDialog.Builder(context!!, R.style.ThemeMimezo_DialogAlert)
            .setView(binding.root)
            .create()
    }

    override fun showUnplannedShiftWithSelectionTime() {
        binding.run {
            // Time-entry mode: the selector and apply are shown and the message is hidden.
            textTitle.setText(2131886736)
            containerSelectorTime.visible()
            buttonApply.visible()
            textMessage.gone()
            buttonCancel.setText(R.string.cancel)
        }
        addDisposable(
            disposables,
            RxView.clicks(binding.buttonApply).subscribe({
                val hours = binding.textHours.editTextValue
                val minutes = binding.textMinutes.editTextValue
                // An empty field counts as zero
                val hoursCount = if (hours.isEmpty()) 0 else hours.toInt()
                val minutesCount = if (minutes.isEmpty()) 0 else minutes.toInt()
                // Minutes come first; for hours "5" and empty minutes this sends showProgress(0,
                // 5). If toInt throws, the observer routes the error to Timber::e and this
                // subscription ends.
                presenter.showProgress(minutesCount, hoursCount)
            }, Timber::e)
        )
    }


    override fun showError(errorText: String?) {
        binding.textError.apply {
            visible()
            text = errorText
        }
    }

    override fun close() {
        binding.textMessage.gone()
    }

    /**
     * Intentionally has no effect in this dialog.
     */
    override fun showCount(count: Int) {}

    /**
     * Forwards each non-empty edit of either field to the presenter as text; clearing a field
     * sends nothing.
     */
    fun initMaxDigits() {
        addDisposable(
            disposables,
            binding.textMinutes.textChanges()
                .map(MinutesTextMapper)
                .filter(NonEmptyFilter)
                .subscribe({ text -> presenter.showError(text) }, Timber::e)
        )
        addDisposable(
            disposables,
            binding.textHours.textChanges()
                .map(HoursTextMapper)
                .filter(NonEmptyHoursFilter)
                .subscribe({ text -> presenter.showMessage(text) }, Timber::e)
        )
    }

    /**
     * Stateless singletons, so the same instances serve every subscription.
     */
    private object MinutesTextMapper : Function<CharSequence, String> {
        override fun apply(charSequence: CharSequence): String {
            return charSequence.toString()
        }
    }

    private object NonEmptyFilter : Predicate<String> {
        override fun test(it: String): Boolean {
            return it.isNotEmpty()
        }
    }

    private object HoursTextMapper : Function<CharSequence, String> {
        override fun apply(charSequence: CharSequence): String {
            return charSequence.toString()
        }
    }

    private object NonEmptyHoursFilter : Predicate<String> {
        override fun test(it: String): Boolean {
            return it.isNotEmpty()
        }
    }
}
