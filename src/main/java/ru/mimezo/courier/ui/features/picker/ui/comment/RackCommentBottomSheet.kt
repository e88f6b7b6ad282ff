/*
 * Lets the user enter a comment for an order in a bottom sheet whose title shows the order's
 * packing countdown. newInstance stores the order id in the fragment arguments, and onViewCreated
 * passes requireOrderId() to the presenter. The presenter then pushes timer values back through
 * attachListener. Text changes and button clicks on the comment field are forwarded to the
 * presenter, which toggles the save button through showLoading and hideLoading and calls close
 * after a successful save. initViews injects dependencies through the shared
 * PackingComponentHolder, and releaseViews clears that holder.
 */
package ru.mimezo.courier.ui.features.picker.ui.comment

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.jakewharton.rxbinding2.widget.RxTextView
import ru.mimezo.courier.R
import ru.mimezo.courier.utils.disable
import ru.mimezo.courier.utils.enable
import ru.mimezo.courier.utils.showKeyboard
import ru.mimezo.courier.utils.throttleClicks
import timber.log.Timber
import unnamed.ComponentModule
import unnamed.DurationFormatter
import unnamed.MvpBottomSheetDialog
import unnamed.OrderView
import unnamed.PackingComponentHolder
import unnamed.RackCommentBinding
import unnamed.RackCommentPresenter
import io.reactivex.rxkotlin.plusAssign as addDisposable
import unnamed.requireOrderId

class RackCommentBottomSheet :
    MvpBottomSheetDialog<RackCommentBinding, OrderView, RackCommentPresenter>(),
    OrderView {

    companion object {
        fun newInstance(orderId: String): RackCommentBottomSheet = RackCommentBottomSheet().apply {
            val arguments = Bundle()
            arguments.putString("ORDER_ID_KEY", orderId)
            setArguments(arguments)
        }
    }


    /**
     * Formats rack_comment_title with the timer text. When under two minutes, it colours from just
     * after the first '•' to the end; if the title has no '•', indexOf gives -1, so the span
     * starts at 0 and the whole title is coloured.
     */
    override fun attachListener(timer: DurationFormatter) {
        val title = SpannableString(requireContext().getString(R.string.rack_comment_title,
                timer.formatted))
        if (timer.isUnderTwoMinutes) {
            // Highlight the part of the title after the bullet
            title.setSpan(ForegroundColorSpan(
                    ContextCompat.getColor(requireContext(), R.color.pickingOrderInProgressText)),
                    title.indexOf('•') + 1,
                    title.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.packUpTitle.text = title
    }

    override fun clearComment() {
    }

    override fun showError(message: String) {
    }

    /**
     * Enables the save button; the presenter calls this when the comment text is not blank.
     */
    override fun showLoading() {
        binding.rackCommentControlButton.enable()
    }

    /**
     * Disables the save button; the presenter calls this for blank comment text.
     */
    override fun hideLoading() {
        binding.rackCommentControlButton.disable()
    }

    /**
     * Called by the presenter once the comment is saved and packing is set.
     */
    override fun close() {
        collapseOrDismiss()
    }

    override fun showMessage(messageRes: Int) {
        Toast.makeText(context, getString(messageRes), Toast.LENGTH_LONG).show()
    }

    override fun dismissSheet() {
    }

    override fun getLayoutResId(): Int = R.layout.view_rack_comment

    /**
     * Sets a new module on the shared holder before injecting, so each opening gets its
     * dependencies from a freshly configured component.
     */
    override fun initViews() {
        PackingComponentHolder.apply {
            setModule(ComponentModule.create())
            component().inject(this@RackCommentBottomSheet)
        }
    }

    override fun releaseViews() {
        PackingComponentHolder.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.bindOrder(requireOrderId())
        binding.packUpSubtitle.text = context?.getString(R.string.rack_comment_subtitle,
                requireOrderId())
        // Resize mode lets the sheet shrink for the soft keyboard, so the field and button stay
        // above it.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        showKeyboard()
    }

    /**
     * Besides focusing the field, this subscribes the text and click streams, so calling it more
     * than once would add duplicate subscriptions.
     */
    fun showKeyboard() {
        binding.root.postDelayed({
            with(binding.rackCommentEditText) {
                isFocusable = true
                isFocusableInTouchMode = true
                requestFocus()
                this.showKeyboard()
            }
        }, 300)
        // textChanges emits the current text on subscribe, so the empty field disables the button
        // straight away.
        disposables.addDisposable(RxTextView.textChanges(binding.rackCommentEditText)
                .subscribe({ presenter.onCommentChanged(it.toString()) }, Timber::e))

        // Each click sends the field's current text for this order; stream errors are only logged.
        disposables.addDisposable(binding.rackCommentControlButton.throttleClicks {
            presenter.saveComment(requireOrderId(),
                    binding.rackCommentEditText.text.toString())
        })
    }

}
