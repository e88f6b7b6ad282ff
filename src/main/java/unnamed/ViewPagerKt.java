package unnamed;

import androidx.viewpager.widget.ViewPager;

public final class ViewPagerKt {
    // Default-argument bridge: each set bit of the mask replaces the matching callback with null.
    public static ViewPager.j addOnPageChangeListener$default(ViewPager pager, PageScrolledAction onScrolled,
            SingleArgFunction onSelected, SingleArgFunction onStateChanged, int mask, Object unused) {
        // Callbacks are matched by signature, not name: the three-argument a goes to onScrolled, b
        // to onSelected, and the one-int a to onStateChanged.
        return addOnPageChangeListener(pager, (mask & 1) != 0 ? null : onScrolled, (mask & 2) != 0 ? null : onSelected,
                (mask & 4) != 0 ? null : onStateChanged);
    }

    /**
     * Any callback may be null, and its event is then ignored. The returned object is the same
     * listener handed to the pager, and callback results are discarded.
     */
    public static final ViewPager.j addOnPageChangeListener(final ViewPager $this$addOnPageChangeListener,
            final PageScrolledAction<? super Integer, ? super Float, ? super Integer, UnitResult> onScrolled,
            final SingleArgFunction<? super Integer, UnitResult> onSelected,
            final SingleArgFunction<? super Integer, UnitResult> onStateChanged) {
      NullChecks.checkParameterNotNull($this$addOnPageChangeListener, "$this$addOnPageChangeListener");
      final ViewPager.j listener = new ViewPager.j() {
         @Override
         public void a(int position, float positionOffset, int positionOffsetPixels) {
            PageScrolledAction action = onScrolled;
            if (action != null) {
               UnitResult result = (UnitResult) action.invoke(position, positionOffset, positionOffsetPixels);
            }

         }

         @Override
         public void b(int position) {
            SingleArgFunction callback = onSelected;
            if (callback != null) {
               UnitResult result = (UnitResult) callback.invoke(position);
            }

         }

         // This one-int overload of a shares its name with the scroll method above, so keep the
         // parameter lists distinct when editing.
         @Override
         public void a(int state) {
            SingleArgFunction callback = onStateChanged;
            if (callback != null) {
               UnitResult result = (UnitResult) callback.invoke(state);
            }

         }
      };
      $this$addOnPageChangeListener.a(listener);
      return listener;
   }
}
