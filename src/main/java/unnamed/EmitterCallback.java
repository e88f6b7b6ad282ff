package unnamed;

/**
 * Called with an emitter when a source is subscribed to.
 *
 * @param <T> the value type emitted
 */
public interface EmitterCallback<T> {

    /**
     * May throw; the declared exception propagates to the caller of subscribe.
     */
    void subscribe(TypedSource<T> emitter) throws Exception;
}
