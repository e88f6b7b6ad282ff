/*
 * Wraps one object so that encode hands it, with the given container, to EncodingHelper.process
 * and then returns that same object.
 */
package unnamed;

public final class ValueEncodable implements Encodable {
    public final Object value;

    public ValueEncodable(Object value) {
        this.value = value;
    }

    public static Encodable of(Object value) {
        return new ValueEncodable(value);
    }

    @Override
    public Object encode(ComponentContainer encoderContext) {
        Object obj = value;
        EncodingHelper.process(obj, encoderContext);
        return obj;
    }
}
