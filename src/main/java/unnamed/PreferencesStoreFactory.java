package unnamed;

/**
 * A factory for {@link PreferenceStore}.
 */
public final class PreferencesStoreFactory implements xk1<PreferenceStore>
{
    public final av1<AppModule> provider;

    /**
     * Instantiates a new preferences store factory.
     *
     * @param provider the provider
     */
    public PreferencesStoreFactory( av1<AppModule> provider )
    {
        this.provider = provider;
    }

    /**
     * Creates the factory.
     *
     * @param provider the provider
     * @return the factory
     */
    public static PreferencesStoreFactory create( av1<AppModule> provider )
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
        return new PreferenceStore( module );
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
