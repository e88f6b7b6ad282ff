/*
 * Fixes the HTTP method to POST and passes the kit, path, host and request factory straight to
 * AbstractSpiCall.
 */
package unnamed;

import io.fabric.sdk.android.services.network.HttpMethod;

public class PostRequest extends AbstractSpiCall {

    public PostRequest(Kit kit, String path, String protocolAndHost, HttpRequestFactory requestFactory) {
        super(kit, path, protocolAndHost, requestFactory, HttpMethod.POST);

    }
}
