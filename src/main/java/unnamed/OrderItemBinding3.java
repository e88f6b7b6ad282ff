/*
 * Binds one order row to a ShiftItemPresenter. setOrder, or setVariable with id 28, stores the
 * presenter, sets dirty bit 0x1 and requests a rebind. executeBindings later reads every text,
 * colour, icon and visibility from the presenter and writes them to the views inherited from
 * OrderBindingBase. Three reusable listener objects hold the current presenter and forward clicks
 * on the action container, menu button and start button to it. invalidateAll sets bit 0x2 instead;
 * either bit triggers the same full refresh.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import ru.mimezo.courier.ui.view.TextViewEllipsized;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class OrderItemBinding3 extends OrderBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No ids are mapped, so the constructor takes all 11 slots of the array that mapBindings
     * returns.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mRootContainer;
    public final LinearLayout mActionContainer;
    /**
     * Each listener is created on the first bind with a non-null order and is then reused; only
     * its presenter changes between rebinds.
     */
    public PrimaryClickListener mPrimaryListener;
    public SecondaryClickListener mSecondaryListener;
    public TertiaryClickListener mTertiaryListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public OrderItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public OrderItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 and 2 are the two LinearLayouts kept in this class; the other nine go to the
        // base in the order its constructor takes them.
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[10]
                , (ImageView) bindings[9]
                , (AppCompatImageView) bindings[1]
                , (TextView) bindings[7]
                , (TextViewEllipsized) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
        );
        mRootContainer = (LinearLayout) bindings[0];
        mRootContainer.setTag(null);
        mActionContainer = (LinearLayout) bindings[2];
        mActionContainer.setTag(null);
        progressBar.setTag(null);
        menuButton.setTag(null);
        statusIcon.setTag(null);
        infoText.setTag(null);
        descriptionText.setTag(null);
        startButton.setTag(null);
        noteText.setTag(null);
        titleText.setTag(null);
        detailsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setOrder(ShiftItemPresenter order) {
        // Only the flag update is locked; the presenter field itself is assigned outside the
        // synchronized block.
        this.order = order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 28 that setVariable accepts, so observers of that property are
        // notified.
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and zeroed under the lock, so a setOrder that arrives
            // during the bind sets a fresh bit and is handled by the next rebind.
            dirtyFlags = mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ShiftItemPresenter order = this.order;
        PrimaryClickListener primaryListener = null;
        SecondaryClickListener secondaryListener = null;
        TertiaryClickListener tertiaryListener = null;
        java.lang.String infoTextValue = null;
        java.lang.String detailsTextValue = null;
        java.lang.String title = null;
        java.lang.String note = null;
        java.lang.String description = null;
        int progressVisibility = 0;
        int menuVisibility = 0;
        int statusIconRes = 0;
        int infoVisibility = 0;
        int descriptionColor = 0;
        int startVisibility = 0;
        int noteVisibility = 0;
        int titleColor = 0;
        int detailsVisibility = 0;

        // The 0x3 mask covers both setOrder's bit and invalidateAll's bit. When order is null,
        // every local keeps its default (null listeners and text, colour 0, icon 0, and visibility
        // 0, which is View.VISIBLE), and the second block still writes these to the views.
        if ((dirtyFlags & 0x3L) != 0) {
            if (order != null) {
                if (mTertiaryListener == null) {
                    mTertiaryListener = new TertiaryClickListener();
                }
                // order is non-null here, so bindOrder returns the listener itself rather than
                // null.
                tertiaryListener = mTertiaryListener.bindOrder(order);
                if (mPrimaryListener == null) {
                    mPrimaryListener = new PrimaryClickListener();
                }
                primaryListener = mPrimaryListener.bindOrder(order);
                infoTextValue = order.getGuaranteeText(getRoot().getContext());
                menuVisibility = order.getStatusVisibility();
                statusIconRes = order.getStatusIconRes();
                noteVisibility = order.getStartLocationVisibility();
                progressVisibility = order.getCancelVisibility();
                detailsTextValue = order.getGuaranteeName();
                startVisibility = order.getGuaranteeVisibility();
                if (mSecondaryListener == null) {
                    mSecondaryListener = new SecondaryClickListener();
                }
                secondaryListener = mSecondaryListener.bindOrder(order);
                titleColor = order.getStatusTextColor(getRoot().getContext());
                title = order.getTimeRangeText();
                note = order.getStartLocationText(getRoot().getContext());
                detailsVisibility = order.getActionVisibility();
                // Title and description both read getStatusTextColor, so they always share one
                // colour.
                descriptionColor = order.getStatusTextColor(getRoot().getContext());
                description = order.getStatusLabel();
                infoVisibility = order.getStatusVisibility2();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.mActionContainer.setOnClickListener(primaryListener);
            this.progressBar.setVisibility(progressVisibility);
            this.menuButton.setVisibility(menuVisibility);
            this.menuButton.setOnClickListener(secondaryListener);
            ImageViewBindings.setImageResource(this.statusIcon, statusIconRes);
            this.infoText.setVisibility(infoVisibility);
            TextViewBindingAdapter.setText(this.infoText, infoTextValue);
            this.descriptionText.setTextColor(descriptionColor);
            TextViewBindingAdapter.setText(this.descriptionText, description);
            ViewBackgroundAdapter.bind(this.descriptionText, description);
            this.startButton.setVisibility(startVisibility);
            this.startButton.setOnClickListener(tertiaryListener);
            TextViewBindingAdapter.setText(this.noteText, note);
            this.noteText.setVisibility(noteVisibility);
            this.titleText.setTextColor(titleColor);
            TextViewBindingAdapter.setText(this.titleText, title);
            this.detailsText.setVisibility(detailsVisibility);
            TextViewBindingAdapter.setText(this.detailsText, detailsTextValue);
        }
    }

    @Override

    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;

        // Only id 28 is accepted; any other id returns false. A variable of the wrong type fails
        // the cast with ClassCastException.
        if (28 == variableId) {

            setOrder((ShiftItemPresenter) variable);

        } else {

            variableSet = false;

        }

        return variableSet;

    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so a pending 0x1 bit is replaced. executeBindings
            // tests both bits with one mask, so the refresh is the same either way.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * In each listener, bindOrder stores the presenter and returns null for a null one, so the
     * view is left without a listener; onClick forwards the clicked view to the presenter.
     */
    public static class SecondaryClickListener implements View.OnClickListener{
        public ShiftItemPresenter value;
        public SecondaryClickListener bindOrder(ShiftItemPresenter value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.showPopupMenu(arg0);
        }
    }
    public static class PrimaryClickListener implements View.OnClickListener{
        public ShiftItemPresenter value;
        public PrimaryClickListener bindOrder(ShiftItemPresenter value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onShiftsClick(arg0);
        }
    }
    public static class TertiaryClickListener implements View.OnClickListener{
        public ShiftItemPresenter value;
        public TertiaryClickListener bindOrder(ShiftItemPresenter value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onStartClick(arg0);
        }
    }
}
