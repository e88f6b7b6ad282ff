/*
 * Declares a single method that injects an EducationFragment.
 */
package unnamed;

import ru.mimezo.courier.ui.features.education.EducationFragment;

public interface EducationFragmentInjector {
    /**
     * Injects the EducationFragment
     */
    void inject(EducationFragment fragment);
}
