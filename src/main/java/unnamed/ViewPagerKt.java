/*
 * Registers a ViewPager.OnPageChangeListener that forwards each page event to an optional Kotlin
 * callback, and returns the listener so it can be removed later. The $default bridge turns set
 * mask bits into null callbacks before delegating.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ViewPagerKt {
    // Default-argument bridge: each set bit of the mask replaces the matching callback with null.
    public static ViewPager.OnPageChangeListener addOnPageChangeListener$default(ViewPager pager, Function3 onScrolled,
            Function1 onSelected, Function1 onStateChanged, int mask, Object unused) {
        // For mask 5, bits 1 and 4 are set, so onScrolled and onStateChanged become null and only
        // onSelected is kept.
        return addOnPageChangeListener(pager, (mask & 1) != 0 ? null : onScrolled, (mask & 2) != 0 ? null : onSelected,
                (mask & 4) != 0 ? null : onStateChanged);
    }

    public static final ViewPager.OnPageChangeListener addOnPageChangeListener(final ViewPager $this$addOnPageChangeListener,
            final Function3<? super Integer, ? super Float, ? super Integer, Unit> onScrolled,
            final Function1<? super Integer, Unit> onSelected,
            final Function1<? super Integer, Unit> onStateChanged) {
      // Throws before any listener is created when the pager is null.
      Intrinsics.checkParameterIsNotNull($this$addOnPageChangeListener, "$this$addOnPageChangeListener");
      final ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {
         @Override
         public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // A null callback makes the event a no-op, and the Unit result is ignored.
            Function3 action = onScrolled;
            if (action != null) {
               Unit result = (Unit) action.invoke(position, positionOffset, positionOffsetPixels);
            }

         }

         @Override
         public void onPageSelected(int position) {
            Function1 callback = onSelected;
            if (callback != null) {
               Unit result = (Unit) callback.invoke(position);
            }

         }

         @Override
         public void onPageScrollStateChanged(int state) {
            Function1 callback = onStateChanged;
            if (callback != null) {
               Unit result = (Unit) callback.invoke(state);
            }

         }
      };
      // The same listener object is added and returned, which is what removeOnPageChangeListener
      // needs later.
      $this$addOnPageChangeListener.addOnPageChangeListener(listener);
      return listener;
   }
}
