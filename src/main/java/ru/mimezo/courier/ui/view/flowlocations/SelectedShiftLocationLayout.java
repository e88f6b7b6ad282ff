/*
 * Builds a scrollable box holding a WrapLayout, with an EditText as the last child of that layout.
 * Every constructor calls initViews, which creates both views and styles the text field from the
 * current theme. It then attaches the views: the WrapLayout becomes the ScrollView's direct child,
 * and the text field goes inside the WrapLayout. onMeasure caps the height at 150 dp, so once the
 * wrapped content grows taller it scrolls instead of expanding. The getters expose both views to
 * callers.
 */
package ru.mimezo.courier.ui.view.flowlocations;

import ru.mimezo.courier.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import ru.mimezo.courier.BigfoodCourierApp;
import ru.mimezo.courier.R;

import unnamed.AndroidExtensionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.WrapLayout;

public final class SelectedShiftLocationLayout extends ScrollView {

    public EditText editText;
    public WrapLayout flowLayout;

    static {
        // Creates the companion and discards it; the companion has no members.
        new Companion(null);
    }

    public SelectedShiftLocationLayout(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.initViews(context);
    }

    public SelectedShiftLocationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.initViews(context);
    }

    public SelectedShiftLocationLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.initViews(context);
    }

    /**
     * Each field read is followed by a null check that throws the uninitialized-property
     * exception, and after the assignments at the top these checks always pass.
     */
    public final void initViews(Context context) {
        // The WrapLayout receives 50 dp converted to pixels, the same value used below as the text
        // field's height.
        this.flowLayout = new WrapLayout(context, AndroidExtensionsKt.dpToPx(50));
        this.editText = new EditText(context);
        EditText editText = this.editText;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editText");
        }
        // The field keeps a width of at least 100 dp even when it holds no text.
        editText.setMinWidth(AndroidExtensionsKt.dpToPx(100));
        editText = this.editText;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editText");
        }
        editText.setPadding(0, 0, AndroidExtensionsKt.dpToPx(8), 0);

        // Background depends on the current theme
        int backgroundRes =
                BigfoodCourierApp.isDarkTheme()
                        ? 2131100351
                        : 2131100067;

        editText = this.editText;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editText");
        }
        editText.setBackgroundResource(backgroundRes);
        editText = this.editText;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editText");
        }
        // Width -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the field widens with its text
        // beyond the 100 dp minimum, while its height stays fixed at 50 dp.
        editText.setLayoutParams(new ViewGroup.LayoutParams(-2, AndroidExtensionsKt.dpToPx(50)));
        editText = this.editText;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editText");
        }
        editText.setHint(context.getString(2131886302));

        editText = this.editText;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editText");
        }
        // The hint colour is resolved from the theme's colorTextHint attribute at creation time,
        // just like the background choice above.
        editText.setHintTextColor(AndroidExtensionsKt.getThemeColor(context, R.attr.colorTextHint));

        ViewGroup viewGroup = this;
        View viewGroupView = this.flowLayout;
        if (viewGroupView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("flowLayout");
        }
        // ScrollView accepts one direct child, so the WrapLayout is added here and the text field
        // goes inside it rather than beside it.
        viewGroup.addView(viewGroupView);
        viewGroup = this.flowLayout;
        if (viewGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("flowLayout");
        }
        editText = this.editText;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editText");
        }
        viewGroup.addView(editText);
    }

    /**
     * Throws the uninitialized-property exception if the field is null. After construction it
     * holds the view made in initViews, unless it has been replaced through the setter.
     */
    public final EditText getEditText() {
        EditText editText = this.editText;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editText");
        }
        return editText;
    }

    /**
     * Replaces only the field: the view attached by initViews stays in the hierarchy, and the new
     * one is not added.
     */
    public final void setEditText(EditText editText) {
        Intrinsics.checkParameterIsNotNull(editText, "<set-?>");
        this.editText = editText;
    }

    public final WrapLayout getFlowLayout() {
        WrapLayout wrapLayout = this.flowLayout;
        if (wrapLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("flowLayout");
        }
        return wrapLayout;
    }

    /**
     * As with setEditText, only the field changes and the view hierarchy is left as it is.
     */
    public final void setFlowLayout(WrapLayout wrapLayout) {
        Intrinsics.checkParameterIsNotNull(wrapLayout, "<set-?>");
        this.flowLayout = wrapLayout;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The caller's height spec is discarded and replaced by AT_MOST 150 dp, so the parent's
        // limit gives way to a 150 dp ceiling; the width spec passes through unchanged.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(AndroidExtensionsKt.dpToPx(150), MeasureSpec.AT_MOST));
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
