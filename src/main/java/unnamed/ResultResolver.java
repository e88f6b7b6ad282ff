/*
 * Typed resolution contract: resolve returns the result type E named by the request's type
 * parameter.
 */
package unnamed;

public interface ResultResolver {

    <E extends ResultResolver.ResolveResult> E resolve(ResultResolver.ResolveRequest<E> request);

    /**
     * Results are themselves resolvers, since ResolveResult extends ResultResolver.
     */
    public interface ResolveResult extends ResultResolver {
    }

    public interface ResolveRequest<E extends ResultResolver.ResolveResult> {
    }
}
