/*
 * Pager adapter whose pages are the fragments held by a replaceable list of tabs. setItems swaps
 * the list and requests a refresh. During that refresh, getItemPosition gives each fragment still
 * in the list its new index and reports the rest as gone. Item ids come from the tab ids, and
 * titles come from the tabs, falling back to an empty string.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentPagerAdapter;
import kotlin.collections.CollectionsKt;

public final class TabsPagerAdapter extends FragmentPagerAdapter {
    public List<TabItem> items = CollectionsKt.emptyList();

    public final TabItem getTabAt(int i) {
        return CollectionsKt.getOrNull(this.items, i);
    }

    public TabsPagerAdapter(Fragment parent) {
        super(parent.getChildFragmentManager(), 1);
        Intrinsics.checkParameterIsNotNull(parent, "parent");
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Fragment getItem(int i) {
        // A tab without a fragment throws NullPointerException here, so every tab must carry one
        // before its page is built.
        Fragment fragment = this.items.get(i).getFragment();
        if (fragment == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        return fragment;
    }

    @Override
    public long getItemId(int i) {
        TabItem tab = CollectionsKt.getOrNull(this.items, i);
        if (tab != null) {
            // A position outside the list gives -1.
            return tab.getId();
        }
        return -1L;
    }

    public final void setItems(List<TabItem> items) {
        Intrinsics.checkParameterIsNotNull(items, "items");
        // The list is kept by reference, not copied, so it should be replaced through setItems
        // rather than changed in place.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        Fragment fragment = (Fragment) item;
        Iterator<TabItem> it = this.items.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            } else if (Intrinsics.areEqual(it.next().getFragment(), fragment)) {
                break;
            } else {
                i++;
            }
        }
        if (i == -1) {
            // A fragment no longer in the list returns -2, PagerAdapter's POSITION_NONE, so the
            // pager removes its page; a moved fragment gets its new index.
            return -2;
        }
        return i;
    }

    @Override
    public CharSequence getPageTitle(int i) {
        String title;
        TabItem tab = getTabAt(i);
        // A missing tab or a null title both yield an empty string.
        return (tab == null || (title = tab.getTitle()) == null) ? "" : title;
    }
}
