/*
 * Deprecated interface that joins LegacyGlideModule and ComponentRegistrar into one type.
 */
package unnamed;

@Deprecated
public interface CompatCallbacks extends LegacyGlideModule, ComponentRegistrar {}
