/*
 * Base fragment that holds listeners in a set that keeps insertion order and ignores duplicates.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashSet;

public abstract class ListenerFragment<S> extends Fragment {
    public final LinkedHashSet<ResultCallback5<S>> listeners = new LinkedHashSet<>();
}
