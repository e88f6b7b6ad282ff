package unnamed;

/**
 * One-method interface for types that can register themselves; register reports the outcome as a
 * boolean.
 */
public interface Registrable {
    boolean register();
}
