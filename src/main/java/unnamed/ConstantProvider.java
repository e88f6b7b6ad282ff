/*
 * Wraps a fixed value as an Encodable; each resolve passes that value and the container to
 * EncodingHelper.encodeValue, then returns the same value.
 */
package unnamed;

public final class ConstantProvider implements Encodable {
    public final Object value;

    public ConstantProvider(Object value) {
        this.value = value;
    }

    public static Encodable of(Object value) {
        return new ConstantProvider(value);
    }

    @Override
    public Object resolve(ComponentContainer componentContainer) {
        Object value = this.value;
        EncodingHelper.encodeValue(value, componentContainer);
        return value;
    }
}
