/*
 * Data-binding class for a layout. The constructor maps 37 view slots from the root, passes most
 * of them to ViewModelBinding and clears their tags, then marks a full rebind. setViewModel and
 * invalidateAll only set dirty bits and request a rebind. executeBindings later snapshots and
 * clears those bits, reads every value from the PickerItemViewModel in one pass and writes it to
 * the views. Fields inside the view model are not observed, so their changes appear only after
 * setViewModel or invalidateAll.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ru.mimezo.courier.ui.view.LoadingButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds a 31-slot layout to a PickerItemViewModel. Dirty bit 1 means the view model was set and
 * bit 2 means a full rebind. executeBindings() writes to views only when either bit is set.
 */
public class OrderDetailsBinding5 extends ViewModelBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps layout view ids to slots 24 through 36 of the array that mapBindings fills.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Starts with all bits set, so it reads as pending until invalidateAll() replaces it with 2.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;
    public final TextView mboundView12;
    public final View mboundView6;

    static {
        VIEWS_WITH_IDS.put(2131362174, 24);
        VIEWS_WITH_IDS.put(2131362178, 25);
        VIEWS_WITH_IDS.put(R.id.image, 26);
        VIEWS_WITH_IDS.put(2131362073, 27);
        VIEWS_WITH_IDS.put(2131362658, 28);
        VIEWS_WITH_IDS.put(2131362657, 29);
        VIEWS_WITH_IDS.put(2131362444, 30);
        VIEWS_WITH_IDS.put(R.id.change_item_count_button, 31);
        VIEWS_WITH_IDS.put(R.id.clarify_item_button, 32);
        VIEWS_WITH_IDS.put(R.id.add_item_button, 33);
        VIEWS_WITH_IDS.put(R.id.remove_item_button, 34);
        VIEWS_WITH_IDS.put(R.id.replace_item_button, 35);
        VIEWS_WITH_IDS.put(R.id.vendor_code_info_copy, 36);
    }

    public OrderDetailsBinding5(DataBindingComponent bindingComponent, View root) {
        // 37 is the length of the bindings array. The other constructor reads every slot from 0 to
        // 36.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, INCLUDES, VIEWS_WITH_IDS));
    }

    public OrderDetailsBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the superclass parameter order. The 0 is the count of observed
        // local fields, which fits onFieldChange always returning false. Slots 0, 6 and 12 are
        // kept in this class instead.
        super(bindingComponent, root, 0, (View) bindings[18], (View) bindings[14], (View) bindings[15], (TextView) bindings[9], (TextView) bindings[1],
                (TextView) bindings[27], (ImageView) bindings[26], (FrameLayout) bindings[24], (ProgressBar) bindings[25], (FrameLayout) bindings[13],
                (TextView) bindings[16], (TextView) bindings[3], (FrameLayout) bindings[17], (TextView) bindings[20], (LinearLayout) bindings[7],
                (TextView) bindings[8], (TextView) bindings[2], (LoadingButton) bindings[23], (View) bindings[19], (View) bindings[30],
                (FrameLayout) bindings[21], (TextView) bindings[22], (TextView) bindings[11], (LinearLayout) bindings[10],
                (ConstraintLayout) bindings[4], (AppCompatImageView) bindings[29], (TextView) bindings[28], (TextView) bindings[5],
                (View) bindings[31], (View) bindings[32], (View) bindings[33], (View) bindings[34], (View) bindings[35],
                (View) bindings[36]);
        // Clears the tags that mapBindings used to locate these bound views.
        this.headerView.setTag(null);
        this.bodyView.setTag(null);
        this.footerView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.primaryFrame.setTag(null);
        this.priceText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        this.etaText.setTag(null);
        this.secondaryFrame.setTag(null);
        this.statusText.setTag(null);
        this.detailsLayout.setTag(null);
        this.addressText.setTag(null);
        this.phoneText.setTag(null);
        this.actionButton.setTag(null);
        this.leftDivider.setTag(null);
        this.badgeFrame.setTag(null);
        this.countText.setTag(null);
        this.totalText.setTag(null);
        this.statusFrame.setTag(null);
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        // Sets the dirty flags to 2 and requests the first bind.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits instead of OR-ing them in. Bit 2 alone already makes
            // executeBindings write every view.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from construction until executeBindings clears it.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setViewModel(PickerItemViewModel viewModel2) {
        this.mViewModel = viewModel2;
        synchronized (this) {
            // Bit 1 records the new view model. Its values are applied on the next executeBindings().
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and reset happen under the lock, so bits set by another thread during
            // binding stay for the next pass rather than being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PickerItemViewModel viewModel2 = this.mViewModel;
        int headerVisibility;
        int rootVisibility;
        String label;
        String actionText;
        int actionVisibility;
        String total;
        String price;
        String address;
        int bodyVisibility;
        String status;
        String eta;
        int detailsVisibility;
        String count;
        String title;
        String phone;
        int leftDividerVisibility;
        int statusFrameVisibility;
        int footerVisibility;
        int countVisibility;
        int infoVisibility;
        int statusVisibility;
        int priceVisibility;
        String subtitle;
        // If either bit is set but there is no view model, defaults are written: 0 for every
        // visibility and null for every text. If neither bit is set, the write block below is
        // skipped.
        if ((dirtyFlags & 3) == 0 || viewModel2 == null) {
            headerVisibility = 0;
            rootVisibility = 0;
            label = null;
            actionText = null;
            actionVisibility = 0;
            total = null;
            price = null;
            address = null;
            bodyVisibility = 0;
            status = null;
            eta = null;
            detailsVisibility = 0;
            count = null;
            title = null;
            phone = null;
            leftDividerVisibility = 0;
            statusFrameVisibility = 0;
            footerVisibility = 0;
            countVisibility = 0;
            infoVisibility = 0;
            statusVisibility = 0;
            priceVisibility = 0;
            subtitle = null;
        } else {
            // Values feed views by the assignments here, not by matching names. For example,
            // getActionTextColor becomes rootVisibility, and getItemId becomes the phoneText text.
            headerVisibility = viewModel2.getIconVisibility();
            rootVisibility = viewModel2.getActionTextColor();
            label = viewModel2.getActionTitle();
            actionText = viewModel2.getActionLabel();
            actionVisibility = viewModel2.getActionVisibility();
            total = viewModel2.getHintText();
            price = viewModel2.getSummaryText();
            address = viewModel2.getActionHint();
            bodyVisibility = viewModel2.getEditVisibility();
            status = viewModel2.getStatusText();
            eta = viewModel2.getActionSubtitle();
            detailsVisibility = viewModel2.getDescriptionVisibility();
            count = viewModel2.getPriceText();
            title = viewModel2.getItemName();
            phone = viewModel2.getItemId();
            leftDividerVisibility = viewModel2.getRemoveVisibility();
            statusFrameVisibility = viewModel2.getButtonColor();
            footerVisibility = viewModel2.getButtonVisibility();
            countVisibility = viewModel2.getCounterVisibility();
            infoVisibility = viewModel2.getTitleColor();
            statusVisibility = viewModel2.getStatusVisibility();
            priceVisibility = viewModel2.getWeightVisibility();
            subtitle = viewModel2.getSubtitle();
        }
        // Some values drive two views. priceVisibility sets primaryFrame and priceText,
        // statusVisibility sets secondaryFrame and statusText, countVisibility sets badgeFrame and
        // countText, and rootVisibility sets mboundView6 and rootLayout. Changing one getter
        // therefore moves two views.
        if ((dirtyFlags & 3) != 0) {
            this.headerView.setVisibility(headerVisibility);
            this.bodyView.setVisibility(bodyVisibility);
            this.footerView.setVisibility(footerVisibility);
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            this.primaryFrame.setVisibility(priceVisibility);
            TextViewBindingAdapter.setText(this.priceText, price);
            this.priceText.setVisibility(priceVisibility);
            this.mboundView12.setVisibility(infoVisibility);
            this.mboundView6.setVisibility(rootVisibility);
            TextViewBindingAdapter.setText(this.etaText, eta);
            this.secondaryFrame.setVisibility(statusVisibility);
            TextViewBindingAdapter.setText(this.statusText, status);
            this.statusText.setVisibility(statusVisibility);
            this.detailsLayout.setVisibility(detailsVisibility);
            TextViewBindingAdapter.setText(this.addressText, address);
            TextViewBindingAdapter.setText(this.phoneText, phone);
            this.actionButton.setVisibility(actionVisibility);
            // LoadingButton gets its text through setTextButton, not through the TextView adapter.
            this.actionButton.setTextButton(actionText);
            this.leftDivider.setVisibility(leftDividerVisibility);
            this.badgeFrame.setVisibility(countVisibility);
            TextViewBindingAdapter.setText(this.countText, count);
            this.countText.setVisibility(countVisibility);
            TextViewBindingAdapter.setText(this.totalText, total);
            this.statusFrame.setVisibility(statusFrameVisibility);
            this.rootLayout.setVisibility(rootVisibility);
            TextViewBindingAdapter.setText(this.labelText, label);
        }
    }

    /**
     * Returns false for every id, so setVariable never sets the view model. Only setViewModel
     * does.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
