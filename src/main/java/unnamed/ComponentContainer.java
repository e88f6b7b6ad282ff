/*
 * Looks up components by interface type, as single instances or as sets, either directly or
 * wrapped in instance providers.
 */
package unnamed;

import java.util.Set;

public interface ComponentContainer {

  <T> T get(Class<T> anInterface);

  <T> InstanceProvider<T> getProvider(Class<T> anInterface);

  <T> InstanceProvider<Set<T>> getSetProvider(Class<T> anInterface);

  <T> Set<T> getSet(Class<T> type);
}
