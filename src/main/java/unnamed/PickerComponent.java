/*
 * Injection component for PackUpOrderFragment, built through a builder that takes a name string
 * and an ItemViewModule.
 */
package unnamed;

import ru.mimezo.courier.ui.features.picker.ui.pack.PackUpOrderFragment;

public interface PickerComponent {
    void inject(PackUpOrderFragment fragment);

    interface ComponentBuilder {
        ComponentBuilder name(String name);

        ComponentBuilder module(ItemViewModule module);

        PickerComponent build();
    }
}
