/*
 * Interceptor that casts the chain to d22, takes its request and exchange, and proceeds with a
 * flag that is false only when fy1.a matches request.f() with "GET".
 */
package unnamed;

import java.io.IOException;

public final class RequestBodyInterceptor implements v02 {
    public static final RequestBodyInterceptor INSTANCE = new RequestBodyInterceptor();

    @Override
    public b12 intercept(v02.a chain) throws IOException {
        fy1.b(chain, "chain");
        d22 interceptorChain = (d22) chain;
        z02 request = interceptorChain.c();
        w12 exchange = interceptorChain.g();
        return interceptorChain.a(request, exchange,
                exchange.a(chain, !fy1.a((Object) request.f(), (Object) "GET")));
    }
}
