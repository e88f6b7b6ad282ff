package unnamed;

/**
 * Every get() asks the provider for a mapper and returns a new ApiOrderConverter, so nothing is
 * cached here.
 */
public final class ApiOrderConverterFactory implements xk1<ApiOrderConverter> {

    public final av1<OrderModelMapper> bwsModelMapperProvider;

    public ApiOrderConverterFactory(av1<OrderModelMapper> bwsModelMapperProvider) {
        this.bwsModelMapperProvider = bwsModelMapperProvider;
    }

    public static ApiOrderConverterFactory create(av1<OrderModelMapper> bwsModelMapperProvider) {
        return new ApiOrderConverterFactory(bwsModelMapperProvider);
    }

    @Override
    public ApiOrderConverter get() {
        return createApiOrderConverter(bwsModelMapperProvider.get());
    }

    public static ApiOrderConverter createApiOrderConverter(OrderModelMapper bwsModelMapper) {
        return new ApiOrderConverter(bwsModelMapper);
    }

}
