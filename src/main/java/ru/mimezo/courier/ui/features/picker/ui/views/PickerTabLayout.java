/*
 * Extends TabLayout so that each tab is styled from the TabItem that a TabsPagerAdapter reports
 * for the same position. setupWithViewPager stores the adapter when it is a TabsPagerAdapter,
 * moves a DataSetObserver onto it, lets TabLayout build the tabs, and then runs updateTabs. Later
 * adapter changes reach updateTabs through that observer and the static onDataChanged.
 * tabsAdapter, observedAdapter and tabsObserver are the shared state, and updateTabs only has
 * effect once the superclass has created tabs.
 */
package ru.mimezo.courier.ui.features.picker.ui.views;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.mimezo.courier.R;
import ru.mimezo.courier.utils.ViewExtensionsKt;

import unnamed.ResourceProvider;
import unnamed.TabItem;
import unnamed.TabsPagerAdapter;

public final class PickerTabLayout extends TabLayout {

    // Constructor generated for Kotlin default arguments; the mask marks omitted parameters
    public PickerTabLayout(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Each mask bit replaces one argument with its default. Mask 6 (2|4) gives a null attrs
        // and a defStyleAttr of 0, and mask 4 keeps attrs but zeroes defStyleAttr.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Walks every existing tab and restyles it from the TabItem at the same index. It is safe to
     * rerun, because each pass sets icon or text, custom view, style, clickability and padding
     * again rather than relying on an earlier pass.
     */
    public final void updateTabs() {
        int count = getTabCount();
        for (int i = 0; i < count; i++) {
            TabsPagerAdapter tabsPagerAdapter = this.tabsAdapter;
            // When no TabsPagerAdapter is stored, or it has no item at this index, the tab is left
            // untouched.
            final TabItem tabItem = tabsPagerAdapter != null ? tabsPagerAdapter.getTabAt(i) : null;
            if (tabItem != null) {
                Tab tab = getTabAt(i);
                if (tab != null) {
                    // Icon tabs get only the drawable and text tabs get only the title. The
                    // Integer is unboxed only after this null check.
                    if (tabItem.getIconRes() != null) {
                        Integer iconRes = tabItem.getIconRes();
                        tab.setIcon(ResourceProvider.getDrawable(iconRes.intValue()));
                    } else {
                        tab.setText(tabItem.getTitle());
                    }
                    // TabLayout shows the tab's text through the custom view's android.R.id.text1
                    // TextView, which is the same view looked up and styled just below.
                    tab.setCustomView(R.layout.item_tab_custom_view);
                    View customView = tab.getCustomView();
                    TextView customText = customView != null ? (TextView) customView.findViewById(android.R.id.text1) : null;
                    if (tabItem.isDisabled()) {
                        if (customText != null) {
                            ViewExtensionsKt.applyDisabledStyle(customText);
                        }
                        LinearLayout tabView = tab.view;
                        // A disabled tab is made non-clickable so it cannot be selected by
                        // tapping. The else branch restores clickability because a later rerun may
                        // find the item enabled again.
                        tabView.setClickable(false);
                    } else {
                        if (customText != null) {
                            ViewExtensionsKt.applyEnabledStyle(customText);
                        }
                        LinearLayout tabView2 = tab.view;
                        tabView2.setClickable(true);
                    }
                    View tabView3 = tab.getCustomView();
                    if (tabView3 != null) {
                        // only text tabs get the extra padding
                        boolean noIcon = tabItem.getIconRes() == null;
                        // Setting origin to null for icon tabs makes the padding step below skip
                        // them. Text tabs get 16dp left and right and 8dp top and bottom.
                        View origin = tabView3;
                        if (!noIcon) {
                            origin = null;
                        }
                        View v = origin;
                        if (v != null) {
                            int defaultPaddingVertical = ResourceProvider.getDp(8);
                            int defaultPaddingHorizontal = ResourceProvider.getDp(16);
                            v.setPadding(defaultPaddingHorizontal, defaultPaddingVertical, defaultPaddingHorizontal, defaultPaddingVertical);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void setupWithViewPager(@Nullable ViewPager viewPager, boolean autoRefresh) {
        PagerAdapter pagerAdapter = null;
        if (viewPager != null) {
            pagerAdapter = viewPager.getAdapter();
        }
        TabsPagerAdapter tabsPagerAdapter = (TabsPagerAdapter) (pagerAdapter instanceof TabsPagerAdapter
                ? pagerAdapter
                : null);
        // The adapter is stored before the superclass runs. It becomes null when the pager has no
        // adapter or its adapter is not a TabsPagerAdapter, and updateTabs then changes nothing.
        this.tabsAdapter = tabsPagerAdapter;
        // The observer is removed from the previously watched adapter first, so repeated setup
        // calls do not leave an old adapter triggering updateTabs.
        if (observedAdapter != null) {
            observedAdapter.unregisterDataSetObserver(tabsObserver);
            observedAdapter = null;
        }
        if (tabsPagerAdapter != null) {
            // Both notifications rerun updateTabs, so tabs recreated by the adapter get their
            // icon, style and padding back.
            tabsObserver = new DataSetObserver() {
                @Override
                public void onChanged() {
                    super.onChanged();
                    onDataChanged(PickerTabLayout.this);
                }

                @Override
                public void onInvalidated() {
                    super.onInvalidated();
                    onDataChanged(PickerTabLayout.this);
                }
            };
            tabsPagerAdapter.registerDataSetObserver(tabsObserver);
            observedAdapter = tabsPagerAdapter;
        }
        // The superclass creates the tabs from the adapter. updateTabs must come after it, since
        // it iterates getTabCount.
        super.setupWithViewPager(viewPager, autoRefresh);
        updateTabs();
    }

    public PickerTabLayout(@NotNull Context context) {
        this(context, null, 0, 6, null);
    }

    /**
     * Static entry point used by the anonymous observer to restyle the given layout.
     */
    public static final void onDataChanged(PickerTabLayout layout) {
        layout.updateTabs();
    }

    @Nullable
    public TabsPagerAdapter tabsAdapter;

    /**
     * Records which adapter currently holds tabsObserver, so that exactly that adapter is
     * unregistered on the next setup.
     */
    @Nullable
    private TabsPagerAdapter observedAdapter;

    @Nullable
    private DataSetObserver tabsObserver;

    public PickerTabLayout(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PickerTabLayout(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }
}
