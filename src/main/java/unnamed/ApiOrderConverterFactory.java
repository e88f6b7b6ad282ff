/*
 * Dagger factory for ApiOrderConverter. get() takes a fresh OrderModelMapper from the injected
 * provider on each call and hands it to the static createApiOrderConverter, which the component
 * can also call directly with a mapper it already holds.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApiOrderConverterFactory implements Factory<ApiOrderConverter> {

    public final Provider<OrderModelMapper> bwsModelMapperProvider;

    public ApiOrderConverterFactory(Provider<OrderModelMapper> bwsModelMapperProvider) {
        this.bwsModelMapperProvider = bwsModelMapperProvider;
    }

    public static ApiOrderConverterFactory create(Provider<OrderModelMapper> bwsModelMapperProvider) {
        return new ApiOrderConverterFactory(bwsModelMapperProvider);
    }

    @Override
    public ApiOrderConverter get() {
        // A new converter is built on every call, and nothing here caches it.
        return createApiOrderConverter(bwsModelMapperProvider.get());
    }

    public static ApiOrderConverter createApiOrderConverter(OrderModelMapper bwsModelMapper) {
        return new ApiOrderConverter(bwsModelMapper);
    }

}
