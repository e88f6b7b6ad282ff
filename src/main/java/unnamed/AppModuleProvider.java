/*
 * Singleton factory whose get() delegates to the static provideModule, which takes the config from
 * CacheConfigModule and refuses a null result.
 */
package unnamed;

public final class AppModuleProvider implements Factory<CacheConfig> {
    public static final AppModuleProvider INSTANCE = new AppModuleProvider();

    @Override
    public CacheConfig get() {
        return provideModule();
    }

    public static AppModuleProvider getInstance() {
        return INSTANCE;
    }

    public static CacheConfig provideModule() {
        CacheConfig module = CacheConfigModule.cacheConfig();
        // A null from cacheConfig() fails here with this message instead of reaching callers.
        Preconditions.checkNotNull(module, "Cannot return null from a non-@Nullable @Provides method");
        return module;
    }
}
