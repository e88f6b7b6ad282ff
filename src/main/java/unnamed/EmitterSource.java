/*
 * Source that pushes values of type T into an Emitter and may throw.
 */
package unnamed;

public interface EmitterSource<T> {

    void subscribe(Emitter<T> requestSink) throws Exception;
}
