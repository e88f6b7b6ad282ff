/*
 * Interface that maps a route and a response to a Request. Its shared Default instance is a no-op.
 */
package unnamed;

import java.io.IOException;

public interface HttpInterceptor {

    Request intercept(Route route, Response response) throws IOException;

    final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public static final class NoOpInterceptor implements HttpInterceptor {
            @Override
            public Request intercept(Route route, Response response) {
                // The response must not be null; the route may be.
                Intrinsics.checkParameterIsNotNull(response, "response");
                // The no-op yields null for every response.
                return null;
            }
        }
    }

    /**
     * Built once, when the interface is initialised.
     */
    static final HttpInterceptor Default = createDefault();

    static HttpInterceptor createDefault() {
        new Companion(null);
        return new Companion.NoOpInterceptor();
    }
}
