/*
 * List item that shows a PickerBanner's message in the bound text view. Its id is the banner's
 * hashCode, so banners with equal hash codes share an id.
 */
package unnamed;

import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;

public final class PickerBannerItem extends BaseItem<PickerBanner, PickerBannerBinding> {

    public PickerBannerItem(PickerBanner data) {
        super(data);
        Intrinsics.checkParameterIsNotNull(data, "data");
        setIds(new Number[]{Integer.valueOf(data.hashCode())});
    }

    @Override
    public int getLayoutId() {
        return 2131558610;
    }

    @Override
    public void bind(PickerBannerBinding binding) {
        Intrinsics.checkParameterIsNotNull(binding, "binding");
        PickerBanner data = this.data;
        // A null data skips binding and leaves the view's earlier text, which matters when the
        // view is reused.
        if (data != null) {
            TextView pickerBannerText = binding.pickerBannerText;
            Intrinsics.checkExpressionValueIsNotNull(pickerBannerText, "binding.pickerBannerText");
            pickerBannerText.setText(data.getMessage());
        }
    }

    /**
     * Nothing is cleared on unbind.
     */
    @Override
    public void unbind(PickerBannerBinding binding) {
    }
}
