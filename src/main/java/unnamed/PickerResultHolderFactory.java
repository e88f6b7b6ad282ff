package unnamed;

import dagger.internal.Factory;

/**
 * Builds a new PickerResultHolder on every get(); the picker component scopes it to one instance.
 */
public final class PickerResultHolderFactory implements Factory<PickerResultHolder> {
    public static final PickerResultHolderFactory INSTANCE = new PickerResultHolderFactory();

    public static PickerResultHolderFactory create() {
        return INSTANCE;
    }

    public static PickerResultHolder newInstance() {
        return new PickerResultHolder();
    }

    @Override
    public PickerResultHolder get() {
        return newInstance();
    }
}
