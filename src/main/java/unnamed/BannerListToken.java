/*
 * Gson type token for parsing the banner list in getBannerText.
 */
package unnamed;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class BannerListToken extends TypeToken<List<? extends BannerText>> {
    public BannerListToken() {}

}
