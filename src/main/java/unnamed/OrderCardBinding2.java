/*
 * Data binding for an order card: setting a presenter as the view model marks the binding dirty
 * and requests a rebind, and executeBindings later copies the presenter's texts, visibilities,
 * marker image and click handlers into the card's views. Seven small nested listener classes each
 * hold the presenter and forward one view's clicks to one presenter method. Each listener is
 * created lazily on the first pass that has a presenter and is reused afterwards. The dirty flags
 * are shared by setViewModel, invalidateAll and executeBindings and are only read or written under
 * the binding's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds the order card layout to an OrderAddressPresenter. Dirty bit 1 means a new view model was set
 * and bit 2 means invalidateAll was called. executeBindings rewrites every bound view when either
 * bit is set.
 */
public class OrderCardBinding2 extends OrderBlockClientBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps seven views that have ids but no bindings to slots 16 to 22 of the mapped view array,
     * so the constructor can reach them by index.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Listener instances are cached across passes; each is created once and afterwards only has
     * its presenter replaced.
     */
    public FourthActionClickListener fourthActionListener;
    public MarkerClickListener markerListener;
    public ThirdActionClickListener thirdActionListener;
    public ActionIconClickListener actionIconListener;
    public HeaderClickListener headerListener;
    public FirstActionClickListener firstActionListener;
    public SecondActionClickListener secondActionListener;
    /**
     * Starts with all bits set, and the constructor's invalidateAll replaces this with 2.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout orderCardRoot;

    static {
        sViewsWithIds.put(R.id.route_container, 16);
        sViewsWithIds.put(R.id.restaurantVerticalDivider, 17);
        sViewsWithIds.put(R.id.routeIcon, 18);
        sViewsWithIds.put(R.id.routeHorizontalDivider, 19);
        sViewsWithIds.put(R.id.addressesList, 20);
        sViewsWithIds.put(R.id.primaryBarrier, 21);
        sViewsWithIds.put(R.id.secondaryBarrier, 22);
    }

    /**
     * Asks for 23 slots, one for each view index from 0 to 22 that the other constructor uses.
     */
    public OrderCardBinding2(DataBindingComponent dataBindingComponent, View view) { this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 23, sIncludes, sViewsWithIds)); }

    public OrderCardBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objects) {
        // The argument order must match the parent constructor's parameters, and each slot must
        // hold a view of the cast type, or the cast throws ClassCastException.
        super(dataBindingComponent, view, 0,
                (TextView) objects[6],
                (Barrier) objects[21],
                (Barrier) objects[22],
                (Group) objects[7],
                (View) objects[17],
                (View) objects[19],
                (TextView) objects[13],
                (TextView) objects[9],
                (TextView) objects[12],
                (TextView) objects[8],
                (TextView) objects[14],
                (TextView) objects[10],
                (ImageView) objects[3],
                (AppCompatImageView) objects[18],
                (ImageView) objects[2],
                (ConstraintLayout) objects[16],
                (TextView) objects[15],
                (TextView) objects[11],
                (TextView) objects[4],
                (TextView) objects[5],
                (TextView) objects[20],
                (TextView) objects[1]);

        statusText.setTag(null);
        infoGroup.setTag(null);
        firstActionText.setTag(null);
        firstActionLabel.setTag(null);
        secondActionText.setTag(null);
        secondActionLabel.setTag(null);
        thirdActionText.setTag(null);
        thirdActionLabel.setTag(null);
        actionIcon.setTag(null);
        markerIcon.setTag(null);
        // The root FrameLayout sits at slot 0 and is kept in this class rather than passed to the
        // parent.
        orderCardRoot = (FrameLayout) objects[0];
        orderCardRoot.setTag(null);
        fourthActionText.setTag(null);
        fourthActionLabel.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        headerText.setTag(null);
        setRootTag(view);
        // invalidateAll schedules a first pass, so the views are written even before a view model
        // is set.
        invalidateAll();
    }

    @Override
    public void setViewModel(OrderAddressPresenter viewModel) {
        // The field is written before the dirty bit is set, so the pass that clears bit 1 reads
        // this presenter.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // Notifies observers of property id 19, then requests a rebind that runs executeBindings
        // later.
        this.notifyPropertyChanged(19);
        super.requestRebind();
    }

    // Pushes the view model's values and click handlers into the views whenever the view model changed.
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are taken and cleared under the lock while the view work happens outside
            // it, so a setViewModel call during a pass sets its bit again and gets another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        OrderAddressPresenter model = this.viewModel;
        // statusVisibility and thirdActionClick get their fallbacks here; all other values get
        // theirs in the else branch below.
        int statusVisibility = 0;
        ThirdActionClickListener thirdActionClick = null;
        // Only bits 1 and 2 matter: a flag value of 2 from invalidateAll gives 2 and a full write,
        // while 0 skips every view update.
        long changedFlags = dirtyFlags & 3L;
        int markerRes;
        int infoVisibility;
        int actionIconVisibility;
        MarkerClickListener markerClick;
        String fourthActionValue;
        String headerValue;
        String titleValue;
        int thirdActionVisibility;
        String secondActionValue;
        int secondActionVisibility;
        String firstActionValue;
        String subtitleValue;
        HeaderClickListener headerClick;
        FirstActionClickListener firstActionClick;
        SecondActionClickListener secondActionClick;
        int firstActionVisibility;
        int markerVisibility;
        String thirdActionValue;
        boolean markerClickable;
        ActionIconClickListener actionIconClick;
        int fourthActionVisibility;
        FourthActionClickListener fourthActionClick;
        // With a presenter, every value and listener comes from it. With no presenter but a dirty
        // flag, texts and listeners fall back to null, visibilities and the marker resource fall
        // back to 0, and the marker becomes unclickable.
        if (changedFlags != 0L && model != null) {
            FourthActionClickListener fourthActionImpl = this.fourthActionListener;
            if (fourthActionImpl == null) {
                fourthActionImpl = new FourthActionClickListener();
                this.fourthActionListener = fourthActionImpl;
            }
            // setValue returns the listener itself here because the presenter is non-null; a null
            // presenter would give a null listener.
            fourthActionClick = fourthActionImpl.setValue(model);
            thirdActionValue = model.getDoorCode();
            firstActionVisibility = model.getEntranceVisibility();
            MarkerClickListener markerImpl = this.markerListener;
            if (markerImpl == null) {
                markerImpl = new MarkerClickListener();
                this.markerListener = markerImpl;
            }
            markerClick = markerImpl.setValue(model);
            // hasAddress decides whether the marker responds to clicks, separately from the
            // visibility that getFlagVisibility gives it.
            markerClickable = model.hasAddress();
            markerRes = model.getMarkerRes();
            fourthActionValue = model.getOfficeNumber();
            ThirdActionClickListener thirdActionImpl = this.thirdActionListener;
            if (thirdActionImpl == null) {
                thirdActionImpl = new ThirdActionClickListener();
                this.thirdActionListener = thirdActionImpl;
            }
            thirdActionClick = thirdActionImpl.setValue(model);
            headerValue = model.getCustomerName();
            infoVisibility = model.getSecondaryVisibility();
            fourthActionVisibility = model.getOfficeVisibility();
            actionIconVisibility = model.getPrimaryActionVisibility();
            titleValue = model.getFullAddress();
            thirdActionVisibility = model.getDoorCodeVisibility();
            markerVisibility = model.getFlagVisibility();
            secondActionValue = model.getFloor();
            statusVisibility = model.getArrivedStatusVisibility();
            secondActionVisibility = model.getFloorVisibility();
            firstActionValue = model.getEntrance();
            subtitleValue = model.getComment();
            ActionIconClickListener actionIconImpl = this.actionIconListener;
            if (actionIconImpl == null) {
                actionIconImpl = new ActionIconClickListener();
                this.actionIconListener = actionIconImpl;
            }
            actionIconClick = actionIconImpl.setValue(model);
            HeaderClickListener headerImpl = this.headerListener;
            if (headerImpl == null) {
                headerImpl = new HeaderClickListener();
                this.headerListener = headerImpl;
            }
            headerClick = headerImpl.setValue(model);
            FirstActionClickListener firstActionImpl = this.firstActionListener;
            if (firstActionImpl == null) {
                firstActionImpl = new FirstActionClickListener();
                this.firstActionListener = firstActionImpl;
            }
            firstActionClick = firstActionImpl.setValue(model);
            SecondActionClickListener secondActionImpl = this.secondActionListener;
            if (secondActionImpl == null) {
                secondActionImpl = new SecondActionClickListener();
                this.secondActionListener = secondActionImpl;
            }
            secondActionClick = secondActionImpl.setValue(model);
        } else {
            // Null listeners detach click handling from their views; the cached listener objects
            // keep their previous presenter but are no longer attached.
            actionIconClick = null;
            firstActionValue = null;
            firstActionClick = null;
            secondActionValue = null;
            thirdActionValue = null;
            secondActionClick = null;
            markerClick = null;
            fourthActionValue = null;
            fourthActionClick = null;
            titleValue = null;
            subtitleValue = null;
            headerClick = null;
            headerValue = null;
            // 0 equals View.VISIBLE, so with no presenter every bound view stays shown.
            firstActionVisibility = 0;
            secondActionVisibility = 0;
            thirdActionVisibility = 0;
            markerRes = 0;
            infoVisibility = 0;
            actionIconVisibility = 0;
            fourthActionVisibility = 0;
            markerClickable = false;
            markerVisibility = 0;
        }

        if (changedFlags != 0L) {
            // The status text and the info group get a visibility only, with no text or click
            // handler.
            this.statusText.setVisibility(statusVisibility);
            this.infoGroup.setVisibility(infoVisibility);
            TextViewBindingAdapter.setText(this.firstActionText, firstActionValue);
            this.firstActionText.setVisibility(firstActionVisibility);
            this.firstActionText.setOnClickListener(firstActionClick);
            // Each action's value text and label share one visibility and one click listener, so
            // tapping either one calls the same presenter method.
            this.firstActionLabel.setVisibility(firstActionVisibility);
            this.firstActionLabel.setOnClickListener(firstActionClick);
            TextViewBindingAdapter.setText(this.secondActionText, secondActionValue);
            this.secondActionText.setVisibility(secondActionVisibility);
            this.secondActionText.setOnClickListener(secondActionClick);
            this.secondActionLabel.setVisibility(secondActionVisibility);
            this.secondActionLabel.setOnClickListener(secondActionClick);
            TextViewBindingAdapter.setText(this.thirdActionText, thirdActionValue);
            this.thirdActionText.setVisibility(thirdActionVisibility);
            this.thirdActionText.setOnClickListener(thirdActionClick);
            this.thirdActionLabel.setVisibility(thirdActionVisibility);
            this.thirdActionLabel.setOnClickListener(thirdActionClick);
            this.actionIcon.setOnClickListener(actionIconClick);
            this.actionIcon.setVisibility(actionIconVisibility);
            // markerRes is an image resource chosen by the presenter; 0 is passed on unchanged
            // when there is no presenter.
            ImageBindingAdapter.setImageRes(this.markerIcon, markerRes);
            this.markerIcon.setVisibility(markerVisibility);
            // The adapter receives the listener together with hasAddress, so clickability is
            // applied in the same call.
            ViewBindingAdapters.setOnClick(this.markerIcon, markerClick, markerClickable);
            TextViewBindingAdapter.setText(this.fourthActionText, fourthActionValue);
            this.fourthActionText.setVisibility(fourthActionVisibility);
            this.fourthActionText.setOnClickListener(fourthActionClick);
            this.fourthActionLabel.setVisibility(fourthActionVisibility);
            this.fourthActionLabel.setOnClickListener(fourthActionClick);
            // Title and subtitle carry the full address and the comment and get no listener.
            TextViewBindingAdapter.setText(this.titleText, titleValue);
            TextViewBindingAdapter.setText(this.subtitleText, subtitleValue);
            this.headerText.setOnClickListener(headerClick);
            TextViewBindingAdapter.setText(this.headerText, headerValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and after any setViewModel or
            // invalidateAll until the next pass clears the flags.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns bit 2 instead of adding it, which also drops a pending bit 1; either bit
            // triggers the same full write, so the next pass covers both.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so no change is ever reported.
        return false;
    }

    /**
     * Forwards a click to onFloorClick on the stored presenter; the second action shows the floor.
     */
    public static class SecondActionClickListener implements View.OnClickListener {
        public OrderAddressPresenter value;

        /**
         * Returns this for a non-null presenter and null otherwise, so a view gets a listener only
         * when there is a presenter to call.
         */
        public SecondActionClickListener setValue(OrderAddressPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onFloorClick(view);
        }
    }

    /**
     * Forwards to onEntranceClick; the first action shows the entrance.
     */
    public static class FirstActionClickListener implements View.OnClickListener {
        public OrderAddressPresenter value;

        public FirstActionClickListener setValue(OrderAddressPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onEntranceClick(view);
        }
    }

    /**
     * Forwards header clicks to onNameClick; the header shows the customer name.
     */
    public static class HeaderClickListener implements View.OnClickListener {
        public OrderAddressPresenter value;

        public HeaderClickListener setValue(OrderAddressPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onNameClick(view);
        }
    }

    /**
     * Forwards action icon clicks to onPhoneClick; the icon's visibility comes from
     * getPrimaryActionVisibility.
     */
    public static class ActionIconClickListener implements View.OnClickListener {
        public OrderAddressPresenter value;

        public ActionIconClickListener setValue(OrderAddressPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onPhoneClick(view);
        }
    }

    /**
     * Forwards to onDoorCodeClick; the third action shows the door code.
     */
    public static class ThirdActionClickListener implements View.OnClickListener {
        public OrderAddressPresenter value;

        public ThirdActionClickListener setValue(OrderAddressPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onDoorCodeClick(view);
        }
    }

    /**
     * Forwards marker clicks to onMapClick.
     */
    public static class MarkerClickListener implements View.OnClickListener {
        public OrderAddressPresenter value;

        public MarkerClickListener setValue(OrderAddressPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onMapClick(view);
        }
    }

    /**
     * Forwards to onOfficeClick; the fourth action shows the office number.
     */
    public static class FourthActionClickListener implements View.OnClickListener {
        public OrderAddressPresenter value;

        public FourthActionClickListener setValue(OrderAddressPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onOfficeClick(view);
        }
    }
}
