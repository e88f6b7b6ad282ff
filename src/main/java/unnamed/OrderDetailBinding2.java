/*
 * Binds a PickerItemState to a layout of twenty views. The constructor finds the views through
 * mapBindings and the sparse key table, clears their tags and marks everything dirty. setItem
 * stores the item, sets a dirty bit and asks for a rebind. executeBindings later takes and clears
 * the flags under the object lock and copies the item's texts, marker visibility and alphas onto
 * the views, while a null item clears every text and sets the alphas to 0.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class OrderDetailBinding2 extends OrderDetailBindingBase {
    public static final ViewDataBinding.IncludedLayouts EMPTY_INCLUDES;
    public static final SparseIntArray SPARSE_VIEW_IDS;
    public long dirtyFlags;

    static {
        // No included layouts are used; the sparse table sends its eight keys to array slots 12 to
        // 19.
        EMPTY_INCLUDES = null;
        (SPARSE_VIEW_IDS = new SparseIntArray()).put(2131361969, 12);
        OrderDetailBinding2.SPARSE_VIEW_IDS.put(2131362069, 13);
        OrderDetailBinding2.SPARSE_VIEW_IDS.put(2131362448, 14);
        OrderDetailBinding2.SPARSE_VIEW_IDS.put(2131362537, 15);
        OrderDetailBinding2.SPARSE_VIEW_IDS.put(2131362388, 16);
        OrderDetailBinding2.SPARSE_VIEW_IDS.put(2131362389, 17);
        OrderDetailBinding2.SPARSE_VIEW_IDS.put(2131362449, 18);
        OrderDetailBinding2.SPARSE_VIEW_IDS.put(2131362447, 19);
    }

    public OrderDetailBinding2(final DataBindingComponent bindingComponent, final View view) {
        // The array has 20 slots, indices 0 to 19, which the next constructor casts to the base
        // class's view fields in order.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, OrderDetailBinding2.EMPTY_INCLUDES, OrderDetailBinding2.SPARSE_VIEW_IDS));
    }

    public OrderDetailBinding2(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // The 0 passed to the base class means no observable fields are tracked, matching
        // onFieldChange, which returns false for every field.
        super(bindingComponent, view, 0, (TextView) array[12], (TextView) array[4], (TextView) array[5], (TextView) array[13], (ImageView) array[2], (ImageView) array[3], (ConstraintLayout) array[1], (ConstraintLayout) array[0], (ImageView) array[16], (ConstraintLayout) array[17], (TextView) array[6], (TextView) array[7], (TextView) array[8], (TextView) array[9], (TextView) array[19], (Group) array[14], (ImageView) array[18], (TextView) array[10], (TextView) array[11], (Space) array[15]);
        // All bits start set until invalidateAll() narrows the flags to 2.
        this.dirtyFlags = -1;
        // Tags are cleared once the views have been found, so they don't stay on the views.
        this.nameText.setTag(null);
        this.infoText.setTag(null);
        this.markerView.setTag(null);
        this.mainIcon.setTag(null);
        this.detailsLayout.setTag(null);
        this.containerLayout.setTag(null);
        this.amountText.setTag(null);
        this.priceText.setTag(null);
        this.unitText.setTag(null);
        this.weightText.setTag(null);
        this.codeText.setTag(null);
        this.totalText.setTag(null);
        this.setRootTag(view);
        // After this call, hasPendingBindings() is true until the first executeBindings().
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared as one step under the lock, so a setItem that arrives
        // afterwards keeps its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The item is read once into a local, so every getter below uses the same object.
        final PickerItemState item = this.item;
        int markerVisibility = 0;
        float mainIconAlpha = 0.0F;
        String name = null;
        // Bit 0 comes from setItem and bit 1 from invalidateAll(); either one rebinds every view.
        final long changed = dirtyFlags & 0x3L;
        String weight;
        String price;
        String code;
        String info;
        float detailsAlpha;
        float amountAlpha;
        String amount;
        String total;
        String unit;
        // Getters run only when a bit is set and the item exists. A null item with a set bit
        // leaves the texts null, the alphas 0 and the marker visibility 0, which is View.VISIBLE.
        if (changed != 0L && item != null) {
            markerVisibility = item.getMarkerVisibility();
            unit = item.getUnit();
            total = item.getTotal();
            weight = item.getWeight();
            price = item.getPrice();
            mainIconAlpha = item.getMainIconAlpha();
            name = item.getName();
            code = item.getCode();
            info = item.getInfo();
            detailsAlpha = item.getDetailsAlpha();
            amountAlpha = item.getAmountAlpha();
            amount = item.getAmount();
        } else {
            unit = null;
            weight = null;
            price = null;
            total = null;
            amount = null;
            code = null;
            info = null;
            detailsAlpha = 0.0F;
            amountAlpha = 0.0F;
        }
        // With no bit set, no view is written at all.
        if (changed != 0L) {
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.infoText, info);
            this.markerView.setVisibility(markerVisibility);
            TextViewBindingAdapter.setText(this.amountText, amount);
            TextViewBindingAdapter.setText(this.priceText, price);
            TextViewBindingAdapter.setText(this.unitText, unit);
            TextViewBindingAdapter.setText(this.weightText, weight);
            TextViewBindingAdapter.setText(this.codeText, code);
            TextViewBindingAdapter.setText(this.totalText, total);
            // Alphas are written only when ViewDataBinding.getBuildSdkInt() returns 11 or more; otherwise the
            // views keep their previous alpha.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.mainIcon.setAlpha(mainIconAlpha);
                this.detailsLayout.setAlpha(detailsAlpha);
                this.amountText.setAlpha(amountAlpha);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings(), and again after each
            // setItem() or invalidateAll().
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 (value 2) is set, which is enough for the next executeBindings() to rebind all views.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    public void setItem(final PickerItemState item) {
        // The field is stored before bit 0 is set, so the next executeBindings() reads the new item.
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // Observers are notified of the property change before the rebind is requested.
        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted by id; the item must be set through setItem().
        return false;
    }
}
