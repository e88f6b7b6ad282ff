/*
 * Mutable wrapper around a ModuleHolder; getComponent returns the held value's helper.
 */
package unnamed;

public class ProviderHolder<T extends ModuleHolder> {
    public T value;

    public ProviderHolder(T value) {
        this.value = value;
    }


    public static ProviderHolder<MultideliveryLogger> createDefault() {
        return ProviderHolder.of(new MultideliveryLogger());
    }

    public static <T extends ModuleHolder> ProviderHolder<T> of(T value) {
        return new ProviderHolder<>(value);
    }

    public ModuleComponent getComponent() {
        // Reads through the current value, so replacing value changes the result, and a null value
        // throws NullPointerException.
        return value.getHelper();
    }

    public T getValue() {
        return value;
    }

}
