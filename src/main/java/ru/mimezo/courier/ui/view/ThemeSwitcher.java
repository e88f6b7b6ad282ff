/*
 * A switch that passes only the courier's own taps to a single toggle listener.
 */
package ru.mimezo.courier.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * The settings' dark theme switch: reports each change made by the courier to its listener.
 */
public class ThemeSwitcher extends SwitchCompat {

    public interface OnToggleListener {
        void onToggle(boolean enabled);
    }

    public ThemeSwitcher(Context context) {
        super(context);
    }

    public ThemeSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ThemeSwitcher(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnToggleListener(OnToggleListener listener) {
        // A null listener clears the change listener, and any listener set before is replaced.
        setOnCheckedChangeListener(listener == null ? null : (button, checked) -> {
            // Changes made by code, such as a setChecked call, arrive while the button is not
            // pressed and are skipped.
            if (button.isPressed()) {
                listener.onToggle(checked);
            }
        });
    }
}
