package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * Provides access to a {@link Lifecycle}.
 */
public interface qd
{
    /**
     * Returns the Lifecycle of the provider.
     *
     * @return The lifecycle of the provider.
     */
    Lifecycle i();
}
