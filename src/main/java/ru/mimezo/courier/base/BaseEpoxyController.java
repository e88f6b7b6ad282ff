/*
 * Base for typed Epoxy controllers. When attached to a RecyclerView that uses a
 * LinearLayoutManager, it makes the layout manager recycle its child views on detach. Other layout
 * managers are left as they are.
 */
package ru.mimezo.courier.base;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.TypedEpoxyController;

abstract public class BaseEpoxyController<T> extends TypedEpoxyController<T> {

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            ((LinearLayoutManager)recyclerView.getLayoutManager()).setRecycleChildrenOnDetach(true);
        }
    }
}
