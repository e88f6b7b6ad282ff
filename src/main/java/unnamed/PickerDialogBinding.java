/*
 * Binds a layout with one include, picker_bottom_controls, to a StatusViewState. Three dirty bits
 * are used: 1 when the observed BottomControlsState reports a change, 2 for a new view model and 4
 * for a full rebind. Only bits 2 and 4 rewrite the icon, title, subtitle and empty text. Every
 * executeBindings also binds header, and invalidateAll and hasPendingBindings cover header as
 * well.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yandex.mapkit.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PickerDialogBinding extends RecyclerItemBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long mDirtyFlags = -1L;
    public final RelativeLayout mboundView0;

    static {
        // Registers the include inside view 0 and binds it into slot 5.
        INCLUDES.setIncludes(0, new String[]{"picker_bottom_controls"}, new int[]{5}, new int[]{2131558611});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131362148, 6);
        VIEWS_WITH_IDS.put(R.id.title, 7);
        VIEWS_WITH_IDS.put(2131362438, 8);
    }

    public PickerDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 9 slots, indexes 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
    }

    public PickerDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable, tracked as local field 0 and routed
        // through onFieldChange.
        super(bindingComponent, root, 1, (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (BottomControlsState) bindings[5], (LinearLayout) bindings[6],
                (RecyclerView) bindings[8], (TextView) bindings[7], (TextView) bindings[1]);
        this.icon.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is watched, and any other id returns false.
        if (localFieldId != 0) {
            return false;
        }
        return onControlsChanged((BottomControlsState) object, fieldId);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks a full rebind. header is invalidated as well, since its bindings are
            // separate.
            this.mDirtyFlags = 4;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when header has work, even if this binding's own bits are clear.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(StatusViewState viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        String title;
        String emptyText;
        String subtitle;
        int titleVisibility;
        int iconVisibility;
        int subtitleVisibility;
        Bitmap bitmap;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        StatusViewState viewModel = this.mViewModel;
        // Bit 1 alone skips this block and the write block below, so the texts and icon keep their
        // values and only header is rebound.
        if ((dirtyFlags & 6) == 0 || viewModel == null) {
            bitmap = null;
            titleVisibility = 0;
            subtitleVisibility = 0;
            emptyText = null;
            title = null;
            subtitle = null;
            iconVisibility = 0;
        } else {
            titleVisibility = viewModel.getTitleVisibility();
            emptyText = viewModel.getEmptyText();
            title = viewModel.getTitle();
            iconVisibility = viewModel.getIconVisibility();
            bitmap = viewModel.getIcon();
            subtitle = viewModel.getSubtitle();
            subtitleVisibility = viewModel.getSubtitleVisibility();
        }
        if ((dirtyFlags & 6) != 0) {
            this.icon.setImageBitmap(bitmap);
            this.icon.setVisibility(iconVisibility);
            TextViewBindingAdapter.setText(this.title, title);
            this.title.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.subtitle, subtitle);
            this.subtitle.setVisibility(subtitleVisibility);
            TextViewBindingAdapter.setText(this.emptyText, emptyText);
        }
        // Runs on every call whatever the bits, so header is bound together with this binding.
        ViewDataBinding.executeBindingsOn(this.header);
    }

    public final boolean onControlsChanged(BottomControlsState controls, int fieldId) {
        // Only field id 0 sets bit 1. Other ids return false and change nothing.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Returns false for every id. The view model is set only through setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
