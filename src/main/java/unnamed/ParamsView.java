package unnamed;

/**
 * The view of a presenter that is handed parameters (a push's data).
 */
public interface ParamsView {
}
