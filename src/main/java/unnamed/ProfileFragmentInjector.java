/*
 * Declares a single hook that fills a ProfileFragment's injected fields.
 */
package unnamed;

import ru.mimezo.courier.ui.features.profile.ProfileFragment;

public interface ProfileFragmentInjector {
  void injectProfileFragment(ProfileFragment instance);
}
