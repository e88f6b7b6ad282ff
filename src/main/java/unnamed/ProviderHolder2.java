package unnamed;

import io.reactivex.Maybe;

public interface ProviderHolder2<T> {
     /**
      * Gives access to a provider wrapped in a Maybe.
      */
     Maybe<T> getProvider();
}
