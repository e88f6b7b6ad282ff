/*
 * Appends UTM query parameters to a URL from the Adjust attribution. utm_source is the attribution
 * network, or app_form_eda when none is known, and utm_campaign is added only when a campaign is
 * known.
 */
package unnamed;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import kotlin.jvm.internal.Intrinsics;

public final class UtmUrlBuilder {
    public static final UtmUrlBuilder INSTANCE = new UtmUrlBuilder();

    public final String appendUtmParams(final String url) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        AdjustAttribution att = Adjust.getAttribution();
        // Attribution is null until Adjust has received it
        String network = att != null ? att.network : null;
        String campaign = att != null ? att.campaign : null;
        StringBuilder builder = new StringBuilder(url);
        // Values are appended as they are. For a URL u with network N and campaign C the result is
        // u?utm_source=N&utm_campaign=C; with no attribution it is u?utm_source=app_form_eda.
        builder.append("?utm_source=");
        if (network != null) {
            builder.append(network);
        } else {
            builder.append("app_form_eda");
        }
        if (campaign != null) {
            builder.append("&utm_campaign=").append(campaign);
        }
        return builder.toString();
    }

}
