/*
 * Base for operators that wrap one upstream ObservableSource. The source must be non-null at
 * construction and is kept as source.
 */
package unnamed;

public abstract class ObservableWrapper extends ObservableSource {
    public final ObservableSource source;

    public ObservableWrapper(ObservableSource source) {
        NullChecks.requireNonNull(source, "source is null");
        this.source = source;
    }
}
