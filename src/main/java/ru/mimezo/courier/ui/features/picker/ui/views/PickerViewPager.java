/*
 * Extends ViewPager so that both onInterceptTouchEvent and onTouchEvent pass every event through
 * isTouchAllowed before delegating. The gate stores the raw X of each ACTION_DOWN in downX. On a
 * later ACTION_MOVE it asks canSwipeTo whether the neighbouring TabItem in the drag direction is
 * disabled. swipeLocked is checked before any of this, and the constructors set it to true.
 */
package ru.mimezo.courier.ui.features.picker.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.TabItem;
import unnamed.TabsPagerAdapter;

public final class PickerViewPager extends ViewPager {
    public float downX;

    public final boolean swipeLocked;

    // Constructor generated for Kotlin default arguments; the mask marks omitted parameters
    public PickerViewPager(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        // Mask bit 2 replaces attrs with null.
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    /**
     * While locked it returns false at once, without recording downX. Otherwise any event other
     * than a sideways move is allowed.
     */
    public final boolean isTouchAllowed(MotionEvent motionEvent) {
        if (swipeLocked) {
            return false;
        }
        if (motionEvent != null) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                downX = motionEvent.getRawX();
            } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE && downX != motionEvent.getRawX()) {
                // For example, with downX 100 and a move at rawX 140, the finger went right, so
                // toPrevious is true and the tab at currentItem - 1 is checked. A move at exactly
                // downX is allowed.
                return canSwipeTo(motionEvent.getRawX() > downX);
            }
        }
        return true;
    }

    // A swipe is refused when the neighbouring tab in its direction is disabled
    public final boolean canSwipeTo(boolean toPrevious) {
        int currentItem = getCurrentItem();
        PagerAdapter adapter = getAdapter();
        // Pagers without a TabsPagerAdapter fall through to true, so direction checks only apply
        // with that adapter.
        TabsPagerAdapter tabsPagerAdapter = (TabsPagerAdapter) (!(adapter instanceof TabsPagerAdapter) ? null : adapter);
        if (tabsPagerAdapter != null) {
            TabItem tabItem;
            if (toPrevious) {
                tabItem = tabsPagerAdapter.getTabAt(currentItem - 1);
            } else {
                tabItem = tabsPagerAdapter.getTabAt(currentItem + 1);
            }
            if (tabItem != null && tabItem.isDisabled()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(@Nullable MotionEvent event) {
        // The && short-circuits, so the superclass never sees an event the gate refused.
        return isTouchAllowed(event) && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(@Nullable MotionEvent event) {
        return isTouchAllowed(event) && super.onTouchEvent(event);
    }

    public PickerViewPager(@NotNull Context context) {
        this(context, null, 2, null);
    }

    public PickerViewPager(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The field is final and set only here, so for every instance the lock stays on for its
        // whole lifetime.
        swipeLocked = true;
    }
}
