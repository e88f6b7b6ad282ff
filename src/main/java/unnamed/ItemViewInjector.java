/*
 * Injector for the item screen: its builder takes a module, a name and an id, and build returns
 * the injector that fills an ItemViewFragment.
 */
package unnamed;

import ru.mimezo.courier.ui.features.picker.ui.itemview.ItemViewFragment;

public interface ItemViewInjector {
    void inject(ItemViewFragment fragment);

    interface ItemViewComponentBuilder {
        ItemViewComponentBuilder module(ItemViewModule module);

        ItemViewComponentBuilder name(String name);

        ItemViewComponentBuilder id(String id);

        ItemViewInjector build();
    }
}
