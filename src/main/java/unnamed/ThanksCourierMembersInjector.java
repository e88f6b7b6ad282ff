/*
 * Declares inject, which takes an existing ThanksCourierFragment instance.
 */
package unnamed;

import ru.mimezo.courier.ui.features.fullscreen.ThanksCourierFragment;

public interface ThanksCourierMembersInjector {
    void inject(ThanksCourierFragment instance);
}
