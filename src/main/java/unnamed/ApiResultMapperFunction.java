package unnamed;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * Unwraps the answer to an order transition and converts its payload into a ChangeOrderResult.
 */
public final class ApiResultMapperFunction implements Function<ApiOrderResult, ChangeOrderResult> {
    public final ApiOrderConverter converter;

    public ApiResultMapperFunction(ApiOrderConverter converter) {
        Intrinsics.checkParameterIsNotNull(converter, "converter");
        this.converter = converter;
    }

    @Override
    public ChangeOrderResult apply(ApiOrderResult result) {
        Intrinsics.checkParameterIsNotNull(result, "result");
        return this.converter.apply(result.getPayload());
    }
}
