package unnamed;

import java.util.NoSuchElementException;

/**
 * The absent value of a Maybe; one shared instance serves every type.
 */
@SuppressWarnings("rawtypes")
public final class EmptyResult extends Maybe {

    public static final EmptyResult INSTANCE = new EmptyResult();

    public static final EmptyResult EMPTY = INSTANCE;

    private EmptyResult() {
        super(null);
    }

    @Override
    public Object getOrNull() {
        return null;
    }

    @Override
    public Object getValue() {
        throw new NoSuchElementException("No value present");
    }

    @Override
    public String toString() {
        return "EmptyResult";
    }
}
