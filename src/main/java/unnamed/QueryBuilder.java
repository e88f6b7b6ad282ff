/*
 * Static entry points that each create a new QueryBuilder and apply one setting through the
 * matching inherited a overload.
 */
package unnamed;

public class QueryBuilder extends hr<QueryBuilder> {
  public static QueryBuilder of(final jl cacheStrategy) {
    return new QueryBuilder().a(cacheStrategy);
  }
  
  public static QueryBuilder of(final ck cacheKey) {
    return new QueryBuilder().a(cacheKey);
  }
  
  public static QueryBuilder of(final Class<?> clazz) {
    return new QueryBuilder().a(clazz);
  }
}
