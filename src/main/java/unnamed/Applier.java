/*
 * Function of four typed arguments that produces a result and may throw any checked Exception.
 */
package unnamed;

public interface Applier<T1, T2, T3, T4, R> {
    R apply(T1 t1, T2 t2, T3 t3, T4 t4) throws Exception;
}
