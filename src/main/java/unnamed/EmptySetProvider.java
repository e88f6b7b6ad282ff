/*
 * Entries provider that always returns the shared immutable empty set, never null.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class EmptySetProvider implements EntriesProvider {
  @Override
  public Set<SetEntry> getEntries() {
    final Set<SetEntry> entries = Collections.emptySet();
    return entries;
  }
}
