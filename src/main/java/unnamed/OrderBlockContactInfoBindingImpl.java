/*
 * Binds order_block_contact_info to an OrderCardViewModel. Besides the model bit that setViewModel
 * sets, it observes two fields of the model, the comment text and a visibility value, in local
 * field slots 0 and 1. A change to either sets bit 0x2 and returns true, which makes the base
 * class schedule a rebind. executeBindings registers those observables again on each pass, then
 * pushes the icon, texts, visibilities and click handlers to the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ru.mimezo.courier.R;

/**
 * Binds the layout order_block_contact_info. Dirty bits: one per variable in declaration order, then one bit
 * for invalidateAll.
 */
public class OrderBlockContactInfoBindingImpl extends OrderBlockContactInfoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 for the six child views; slot 0 is the root LinearLayout, so mapBindings
        // fills a 7-slot array.
        sViewsWithIds.put(R.id.order_card_icon, 1);
        sViewsWithIds.put(R.id.order_card_contact_name, 2);
        sViewsWithIds.put(R.id.order_card_subtitle, 3);
        sViewsWithIds.put(R.id.order_card_address_comment, 4);
        sViewsWithIds.put(R.id.order_card_package_text, 5);
        sViewsWithIds.put(R.id.order_card_phone, 6);
    }

    public final android.widget.LinearLayout mboundView0;
    /**
     * Every bit set until the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public OrderBlockContactInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public OrderBlockContactInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the two observable slots that executeBindings fills
        // with updateRegistration.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[3]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setViewModel(OrderCardViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    /**
     * An observed field of a view model changed: everything is bound again.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Both observed slots map to the same bit, so localFieldId and fieldId are not
            // inspected.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderCardViewModel viewModel = mViewModel;
        android.content.Context context = getRoot().getContext();
        // Registration is redone on every pass, so when a different view model is set, the
        // listener moves from the old observable to the new one. A null model passes null, which
        // clears the slot.
        updateRegistration(0, viewModel != null ? viewModel.getCommentText() : null);
        updateRegistration(1, viewModel != null ? viewModel.getVisibility() : null);
        // The trailing "|| true" makes the condition always hold, so every pass rebinds every view
        // whatever bits were set.
        if ((dirtyFlags & 0x3L) != 0 || true) {
            if (viewModel != null) {
                // cardIcon and subtitle both forward to onAcceptClick, contactName to
                // onArrivedClick, and phoneButton to onDetailsClick.
                cardIcon.setImageDrawable(viewModel.getIcon(context));
                cardIcon.setOnClickListener(viewModel::onAcceptClick);
                contactName.setText(viewModel.getContactName());
                contactName.setOnClickListener(viewModel::onArrivedClick);
                subtitle.setText(viewModel.getSubtitle());
                subtitle.setOnClickListener(viewModel::onAcceptClick);
                addressComment.setText(viewModel.getAddress());
                addressComment.setVisibility(viewModel.getCommentVisibility());
                // get() reads the current value of the observable registered above; a later change
                // to it goes through onFieldChange and triggers another pass.
                packageText.setText(viewModel.getCommentText().get());
                packageText.setVisibility(viewModel.getVisibility().get());
                phoneButton.setVisibility(viewModel.getButtonVisibility());
                phoneButton.setOnClickListener(viewModel::onDetailsClick);
            }
        }
    }
}
