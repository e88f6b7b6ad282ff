/*
 * Deprecated interface that extends od and declares no members of its own.
 */
package unnamed;

@Deprecated
public interface DeprecatedLocationApi extends od {}
