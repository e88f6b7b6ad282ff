/*
 * Data-binding base holding a pause banner view and an included ItemInfoBinding; the FrameLayout
 * argument is not stored.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import ru.mimezo.courier.ui.features.shift.pause.PauseBannerView;

public abstract class PauseBannerBinding extends ViewDataBinding {

    public final ItemInfoBinding includedBinding;

    public final PauseBannerView pauseBanner;


    public PauseBannerBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout root2, PauseBannerView pauseBanner, ItemInfoBinding includedBinding) {
        super(bindingComponent, root, localFieldCount);
        this.pauseBanner = pauseBanner;
        this.includedBinding = includedBinding;
        // Registers the included binding as contained in this one, following the ViewDataBinding
        // contract.
        setContainedBinding(includedBinding);
    }
}
