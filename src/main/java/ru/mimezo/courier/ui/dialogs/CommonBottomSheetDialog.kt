/*
 * A full-screen dialog fragment places a subclass layout inside a shared bottom-sheet frame and
 * slides that sheet from hidden to expanded. onCreateView inflates the frame, nests the subclass
 * binding into dialogRoot, and sets the sheet's behavior to start hidden; onResume then posts an
 * expand. The sheet callback fades the touchOutside backdrop as the sheet slides, and it dismisses
 * the fragment once the sheet settles hidden or collapsed. Cancelability controls dragging,
 * outside taps and back presses, while the drag flag, the scroll flag and the backdrop alpha are
 * kept across saved state.
 */
package ru.mimezo.courier.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.core.math.MathUtils
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ru.mimezo.courier.R
import ru.mimezo.courier.utils.clicks
import ru.mimezo.courier.utils.requestApplyInsetsWhenAttached
import ru.mimezo.courier.utils.updatePadding
import unnamed.BaseBindingFragment
import unnamed.BaseDialog
import unnamed.BaseDialogFragment
import unnamed.BottomSheetDialogBinding

abstract class CommonBottomSheetDialog<BINDING: ViewDataBinding> : BaseDialogFragment() {

    lateinit var binding: BINDING
    var onStateChangedListener: OnStateChangedListener? = null
    /**
     * Holds the last value given to setCancelable, so onCreateView can apply it to a behavior that
     * did not exist yet; it is saved under canDragDialogState.
     */
    private var canDragDialog = true
    open val backConsumed = false

    protected val behaviorState: Int?
        get() = behavior?.state
    @LayoutRes
    abstract fun getLayoutResId() : Int

    private lateinit var innerBinding: BottomSheetDialogBinding
    /**
     * Becomes true at the first non-NaN slide offset, and from then on a NaN offset maps to alpha
     * 0 instead of 1.
     */
    private var alreadyScrolled = false
    var dismissAction: (() -> Unit)? = null
    private var behavior: BottomSheetBehavior<FrameLayout>? = null
    private var restoring = false

    override fun onStart() {
        super.onStart()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.apply {
            // The window fills the screen, so the inner coordinator, not the window, places the
            // sheet at the bottom.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            val lp = attributes
            lp.horizontalMargin = 0f
            lp.gravity = Gravity.BOTTOM
            attributes = lp
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                statusBarColor = Color.TRANSPARENT
            }
            // Window animations are turned off because the sheet's own slide provides the motion.
            setWindowAnimations(0)
        }

    }

    override fun onResume() {
        super.onResume()
        // The expand is only posted while the sheet is hidden, and the post runs it on a later
        // main-loop pass, so the sheet animates up from the hidden state set in onCreateView.
        if (!restoring) {
            behavior?.let { behavior ->
                if (behavior.state == BottomSheetBehavior.STATE_HIDDEN)
                    Handler().post(ExpandSheetTask(behavior))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            alreadyScrolled = savedInstanceState.getBoolean("isAlreadyScrolled", false)
            canDragDialog = savedInstanceState.getBoolean("canDragDialogState", true)
        }
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullScreenDialog)
    }

    // Dragging of the sheet follows the dialog's cancelability
    override fun setCancelable(cancelable: Boolean) {
        super.setCancelable(cancelable)
        canDragDialog = cancelable
        (behavior as? BlockDragBottomSheetBehavior<FrameLayout>)?.let {
            it.setDragEnabled(canDragDialog)
            it.setContentDragEnabled(isCancelable)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        innerBinding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_dialog, container, false)
        // The subclass layout is attached to dialogRoot, so binding is only usable from
        // onCreateView onward.
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), innerBinding.dialogRoot, true)

        // The cast below requires the layout to declare a BlockDragBottomSheetBehavior, because
        // Kotlin's as throws on any other behavior type.
        behavior = BottomSheetBehavior.from(innerBinding.bottomSheet).apply{
            addBottomSheetCallback(bottomSheetCallback)
            isHideable = true
            // With peekHeight 0, collapsed looks the same as hidden, which is why the callback
            // dismisses on either state.
            peekHeight = 0
            state = BottomSheetBehavior.STATE_HIDDEN
            (this as BlockDragBottomSheetBehavior<FrameLayout>).let {
                it.setDragEnabled(canDragDialog)
                it.setContentDragEnabled(isCancelable)
            }
        }
        innerBinding.touchOutside.clicks { if (isCancelable) collapseOrDismiss() }
        setupInsets()

        savedInstanceState?.let {
            // The backdrop alpha is restored so a recreated dialog keeps its dim level until the
            // next slide.
            setBackgroundAlpha(it.getFloat("backgroundAlpha", 0f))
        }
        return innerBinding.root
    }

    private fun setupInsets() {
        @Suppress("DEPRECATION")
        innerBinding.container.apply {
            systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        }
        ViewCompat.setOnApplyWindowInsetsListener(innerBinding.container) { v, insets ->
            ViewCompat.dispatchApplyWindowInsets(innerBinding.touchOutside, insets)

            // Top padding is the cutout's safe inset when a cutout exists, otherwise the status
            // bar; with no cutout and a 24px bar, the coordinator gets 24.
            val top = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                insets.displayCutout?.safeInsetTop ?: insets.systemWindowInsetTop
            } else {
                insets.systemWindowInsetTop
            }
            // Bottom padding takes the larger of the cutout and the navigation bar; a 0 cutout and
            // a 48px bar give 48.
            val bottom = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                maxOf(insets.displayCutout?.safeInsetBottom ?: 0, insets.systemWindowInsetBottom)
            } else {
                insets.systemWindowInsetBottom
            }
            innerBinding.container.setPadding(0, 0, 0, bottom)
            innerBinding.coordinator.updatePadding(top = top)
            insets
        }
        innerBinding.container.requestApplyInsetsWhenAttached()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Once behavior is cleared, later calls to collapseOrDismiss or setCancelable do nothing.
        behavior = null
        dismissAction = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("canDragDialogState", canDragDialog)
        outState.putBoolean("isAlreadyScrolled", alreadyScrolled)
        // Saving can happen before onCreateView has run, so the alpha is only stored when the
        // frame exists.
        if (::innerBinding.isInitialized)
            outState.putFloat("backgroundAlpha", innerBinding.touchOutside.alpha)
    }

    /**
     * The first call only hides the sheet, and the callback then dismisses; only an already hidden
     * sheet is dismissed directly here.
     */
    fun collapseOrDismiss() {
        behavior?.let {
            if (it.state != BottomSheetBehavior.STATE_HIDDEN) it.state = BottomSheetBehavior.STATE_HIDDEN
            else {
                dismissAction?.invoke()
                super.dismiss()
            }
        }
    }

    fun setBottomSheetTopPadding(top: Int) {
        val sheet = innerBinding.bottomSheet
        sheet.setPadding(sheet.paddingLeft, top, sheet.paddingRight, sheet.paddingBottom)
    }

    fun setPinViewVisibility(visibility: Int) {
        innerBinding.pinView.visibility = visibility
    }

    private fun setBackgroundAlpha(value: Float) {
        innerBinding.touchOutside.alpha = value
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        @Suppress("DEPRECATION")
        val dialog = FullScreenDialog(requireActivity(), theme)

        dialog.run {
            window?.requestFeature(Window.FEATURE_NO_TITLE)
            setCanceledOnTouchOutside(true)
        }

        return dialog
    }

    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // The listener sees every state, including the ones that lead to dismissal.
            onStateChangedListener?.onStateChanged(newState)
            when ( newState) {
                BottomSheetBehavior.STATE_HIDDEN, BottomSheetBehavior.STATE_COLLAPSED -> {
                    dismissAction?.invoke()
                    dismiss()
                }
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // A hideable sheet reports offsets from -1 (hidden) to 1 (expanded); 0.6 gives alpha
            // 0.6 and -0.3 gives 0, while NaN gives 1 before any real slide and 0 after.
            val alpha = slideOffset
                    .let { if (it.isNaN()) if (!alreadyScrolled) 1f else 0f else {
                        if (!alreadyScrolled) alreadyScrolled = true
                        if (it > 0) Math.abs(it) else 0f
                    } }
            setBackgroundAlpha(MathUtils.clamp(alpha, 0f, 1f))
        }
    }

    /**
     * Holds the behavior so the posted expand targets the sheet that existed when it was posted.
     */
    private class ExpandSheetTask(private val behavior: BottomSheetBehavior<FrameLayout>) : Runnable {

        override fun run() {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    inner class FullScreenDialog(context: Context, theme: Int) : BaseDialog(context, theme) {

        /**
         * A subclass that sets backConsumed takes every back press, whatever the cancelability;
         * otherwise a cancelable dialog collapses or dismisses, and a non-cancelable one calls
         * allowsBack on its parent fragment.
         */
        override fun onBackPressed() {
            if (backConsumed) {
                onBackPressedLocked()
                return
            }
            if (isCancelable) collapseOrDismiss()
            else (parentFragment as? BaseBindingFragment<*>)?.allowsBack()
        }
    }

    /**
     * Subclasses override this to react to back presses while backConsumed is true.
     */
    protected open fun onBackPressedLocked() {}

    /**
     * Receives the raw BottomSheetBehavior state constants.
     */
    interface OnStateChangedListener {
        fun onStateChanged(state: Int)
    }
}
