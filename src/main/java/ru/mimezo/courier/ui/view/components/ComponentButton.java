/*
 * Wraps a single Button, inflated from a data-binding layout into this FrameLayout, and forwards
 * text, enabled state and click listeners to it. The three-argument constructor does the real
 * work, and the shorter ones reach it through the mask constructor, which replaces arguments that
 * were not supplied with defaults. When XML attributes are present, the constructor seeds the text
 * and enabled state from them once, and later setter calls override those values.
 */
package ru.mimezo.courier.ui.view.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import unnamed.ComponentButtonBinding;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import ru.mimezo.courier.R;

public final class ComponentButton extends FrameLayout {
    public final ComponentButtonBinding binding;

    public final void setButtonText(String text) {
        Intrinsics.checkParameterIsNotNull(text, "text");
        Button button = binding.button;
        Intrinsics.checkExpressionValueIsNotNull(button, "binding.button");
        button.setText(text);
    }

    public final void setButtonEnable(boolean isEnable) {
        Button button = binding.button;
        Intrinsics.checkExpressionValueIsNotNull(button, "binding.button");
        button.setEnabled(isEnable);
    }

    @Override
    public void setOnClickListener(final OnClickListener onClickListener) {
        // The listener goes to the inner button rather than to this frame, so taps on the button
        // reach it; the frame itself keeps no listener.
        binding.button.setOnClickListener(onClickListener);
    }

    public ComponentButton(Context context) {
        // Mask 6 sets bits 2 and 4, so the mask constructor passes null attributes and style 0 on
        // to the three-argument constructor.
        this(context, null, 0, 6, null);
    }

    public ComponentButton(Context context, AttributeSet attrs) {
        // Mask 4 sets only bit 4, so the attributes are kept and only the style attribute becomes
        // 0.
        this(context, attrs, 0, 4, null);
    }

    public ComponentButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");

        // With attachToRoot true the inflated layout becomes a child of this frame, and the
        // returned binding is what the setters later use to reach the button.
        ViewDataBinding inflate = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.component_button,
                this,
                true
        );
        Intrinsics.checkExpressionValueIsNotNull(
                inflate,
                "DataBindingUtil.inflate(\u2026 this,\n        true\n    )"
        );
        binding = (ComponentButtonBinding) inflate;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ComponentButton, 0, 0);

            Button button = binding.button;
            Intrinsics.checkExpressionValueIsNotNull(button, "binding.button");
            // Index 1 of the styleable array is read as the text, and a missing value becomes an
            // empty string.
            String text = a.getString(1);
            button.setText(text == null ? "" : text);

            Button button2 = binding.button;
            Intrinsics.checkExpressionValueIsNotNull(button2, "binding.button");
            // Index 0 is read as the enabled flag, which defaults to true when the attribute is
            // absent.
            button2.setEnabled(a.getBoolean(0, true));

            // Recycling must come after both reads, because the TypedArray cannot be used once it
            // is returned.
            a.recycle();
        }
    }

    // Bit 2 of the mask drops the attributes, bit 4 drops the style attribute
    public ComponentButton(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask,
            DefaultConstructorMarker marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }
}
