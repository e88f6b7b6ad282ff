package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A factory for {@link PreferenceStore}.
 */
public final class PreferencesStoreFactory implements Factory<PreferenceStore>
{
    public final Provider<AppModule> provider;

    /**
     * Instantiates a new preferences store factory.
     *
     * @param provider the provider
     */
    public PreferencesStoreFactory( Provider<AppModule> provider )
    {
        this.provider = provider;
    }

    /**
     * Creates the factory.
     *
     * @param provider the provider
     * @return the factory
     */
    public static PreferencesStoreFactory create( Provider<AppModule> provider )
    {
        return new PreferencesStoreFactory( provider );
    }

    /**
     * New instance.
     *
     * @param module the module
     * @return the preference store
     */
    public static PreferenceStore newInstance( AppModule module )
    {
        return new AppModuleWrapper( module );
    }

    /**
     * Gets a new preference store.
     *
     * @return the preference store
     */
    @Override
    public PreferenceStore get()
    {
        return newInstance( provider.get() );
    }
}
