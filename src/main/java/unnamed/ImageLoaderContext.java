/*
 * Holds the shared image-loading objects given to its constructor and exposes them through
 * getters, wrapping the application context of the given context. getTransitionOptions picks a
 * transition config for a target class, and getDefaultRequestManager lazily builds one locked
 * QueryBuilder from the options factory and caches it.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.widget.ImageView;

import com.bumptech.glide.Registry;

import java.util.List;
import java.util.Map;

/**
 * Application-scoped context wrapper that holds the shared image loading configuration.
 */
public class ImageLoaderContext extends ContextWrapper {

    /**
     * Used when no transition is registered for a requested class.
     */
    public static final TransitionConfig<?, ?> DEFAULT_TRANSITION =
            new DefaultTransitionConfig<>();

    public final BufferPool bitmapPool;
    public final Registry registry;
    public final ImageLoader.OptionsFactory requestOptionsFactory;
    public final Map<Class<?>, TransitionConfig<?, ?>> transitionOptions;
    public final List<ImageLoadListener<Object>> defaultRequestListeners;
    public final ViewTargetFactory viewTargetFactory;
    public final int logLevel;
    public final ResourceCache memoryCache;
    public final boolean logRequestOrigins;
    public QueryBuilder requestManager;

    public ImageLoaderContext(
            Context baseContext,
            BufferPool bufferPool,
            Registry registry,
            ViewTargetFactory imageViewTargetFactory,
            ImageLoader.OptionsFactory defaultRequestOptionsFactory,
            Map<Class<?>, TransitionConfig<?, ?>> defaultTransitionOptions,
            List<ImageLoadListener<Object>> defaultRequestListeners,
            ResourceCache memoryCache,
            boolean isLoggingRequestOriginsEnabled,
            int logLevel) {
        // The application context is wrapped instead of the given one, so this object does not
        // keep a shorter-lived context such as an Activity alive.
        super(baseContext.getApplicationContext());
        this.bitmapPool = bufferPool;
        this.registry = registry;
        this.viewTargetFactory = imageViewTargetFactory;
        this.requestOptionsFactory = defaultRequestOptionsFactory;
        this.defaultRequestListeners = defaultRequestListeners;
        this.transitionOptions = defaultTransitionOptions;
        this.memoryCache = memoryCache;
        this.logRequestOrigins = isLoggingRequestOriginsEnabled;
        this.logLevel = logLevel;
    }

    public <T> TransitionConfig<?, T> getTransitionOptions(Class<T> transcodeClass) {
        TransitionConfig<?, ?> result = transitionOptions.get(transcodeClass);
        if (result == null) {
            // Fall back to a transition registered for a supertype.
            for (Map.Entry<Class<?>, TransitionConfig<?, ?>> value : transitionOptions.entrySet()) {
                // When several keys are supertypes of the class, the last one in the map's
                // iteration order wins; for example, an Object.class key matches any class that
                // has no exact entry.
                if (value.getKey().isAssignableFrom(transcodeClass)) {
                    result = value.getValue();
                }
            }
        }
        result = result != null ? result : DEFAULT_TRANSITION;
        // The cast is unchecked, so a config stored under a key is returned as fitting the
        // requested class without any type check.
        return (TransitionConfig<?, T>) result;
    }

    public List<ImageLoadListener<Object>> getDefaultRequestListeners() {
        return defaultRequestListeners;
    }

    /**
     * Synchronized so that concurrent first calls build the QueryBuilder only once; later calls
     * return the cached instance.
     */
    public synchronized QueryBuilder getDefaultRequestManager() {
        if (requestManager == null) {
            requestManager = requestOptionsFactory.build().lock();
        }
        return requestManager;
    }

    public ResourceCache getMemoryCache() {
        return memoryCache;
    }

    public int getLogLevel() {
        return logLevel;
    }

    public Registry getRegistry() {
        return registry;
    }

    public boolean isLoggingRequestOrigins() {
        return logRequestOrigins;
    }

    public <X> BoundViewTarget<ImageView, X> buildImageViewTarget(
            ImageView imageView, Class<X> transcodeClass) {
        // Target creation is delegated to the factory passed to the constructor.
        return viewTargetFactory.create(imageView, transcodeClass);
    }

    public BufferPool getBitmapPool() {
        return bitmapPool;
    }
}
