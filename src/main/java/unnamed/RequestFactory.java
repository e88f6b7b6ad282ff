/*
 * Contract for building a request from a string and a list, and for supplying an access token.
 */
package unnamed;

import java.util.List;

public interface RequestFactory {
    BarcodeResult3 createRequest(String str, List<String> list);

    String getAccessToken();
}
