package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;
import ru.mimezo.courier.R;
import ru.mimezo.courier.ui.features.orders.banner.OrderBannerModel;

/**
 * Texts and looks of an info banner, from the banner the server sent with the batch.
 */
public final class OrderBannerViewModel {
    public final OrderBannerModel banner;

    public OrderBannerViewModel(OrderBannerModel banner) {
        Intrinsics.checkParameterIsNotNull(banner, "banner");
        this.banner = banner;
    }

    public final OrderBannerModel getBanner() {
        return this.banner;
    }

    public final String getTitle() {
        return this.banner.alertText;
    }

    /**
     * A warning banner gets the error icon, any other type the info icon.
     */
    public final int getIcon() {
        return "warning".equals(this.banner.type) ? R.drawable.ic_attention_white_24dp : R.drawable.ic_notice_now;
    }

    public final Drawable getMenuBackgroundResource(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        return "warning".equals(this.banner.type)
                ? ContextCompat.getDrawable(context, R.drawable.bg_order_asap)
                : ContextCompat.getDrawable(context, R.drawable.bg_order_normal);
    }

    /**
     * The arrow shows only on a banner that opens something (0 is View.VISIBLE, 8 View.GONE).
     */
    public final int getVisibility() {
        return this.banner.isClickable ? 0 : 8;
    }
}
