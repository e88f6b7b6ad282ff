/*
 * Dagger factory with no dependencies that returns a new ProvidedModel on each get, and shares one
 * factory instance through a nested holder.
 */
package unnamed;

import dagger.internal.Factory;

public final class ModelFactoryProvider implements Factory<ProvidedModel> {
    @Override
    public ProvidedModel get() {
      return newModel();
   }

    public static ModelFactoryProvider getInstance() {
      return ModelFactoryProvider.InstanceHolder.getInstance();
   }

   public static ProvidedModel newModel() {
      return new ProvidedModel();
   }

   /**
    * The holder's static initializer runs when the holder class is first initialized, so INSTANCE
    * is created lazily and without locking.
    */
   public static final class InstanceHolder {
       public static final ModelFactoryProvider INSTANCE;

       public static ModelFactoryProvider getInstance() {
           return INSTANCE;
       }

        static {
            ModelFactoryProvider modelFactoryProvider = new ModelFactoryProvider();
            INSTANCE = modelFactoryProvider;
        }

   }
}
