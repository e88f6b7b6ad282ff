package unnamed;

import dagger.internal.Factory;

/**
 * Provides the scanner's item view model mapper; each get() builds a new one.
 */
public final class PickerItemMapperFactory implements Factory<PickerItemMapper> {
	public static final PickerItemMapperFactory INSTANCE = new PickerItemMapperFactory();

	public static PickerItemMapperFactory create() {
		return INSTANCE;
	}

	public static PickerItemMapper newInstance() {
		return new PickerItemMapper();
	}

	@Override
	public PickerItemMapper get() {
		return newInstance();
	}
}
