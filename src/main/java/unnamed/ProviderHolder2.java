package unnamed;

public interface ProviderHolder2<T> {
     /**
      * Gives access to a provider wrapped in a Maybe2.
      */
     Maybe2<T> getProvider();
}
