/*
 * Data binding for the order details layout. It fills customer and place text, hides address rows
 * that are empty, and sets the shared resolved text and the end drawables. It also owns two
 * included child bindings, header and footer, whose dirty state and rebinds are chained into its
 * own. A long bit mask, guarded by this object's lock, records what changed. executeBindings takes
 * a snapshot of the mask, clears it, recomputes only the groups whose bits are set, and then binds
 * the children.
 */
package unnamed;

import ru.mimezo.courier.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import ru.mimezo.courier.model.order.Address;
import ru.mimezo.courier.model.order.Customer;
import ru.mimezo.courier.model.order.Place;
import ru.mimezo.courier.ui.features.orders.banner.OrderBannerView;
import ru.mimezo.courier.ui.features.orders.models.OrderModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class OrderBinding2 extends OrderDetailsBinding7  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    /**
     * -1 sets every bit, so the first check always sees pending work.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final LinearLayout addressBlock;
    public final LinearLayout phoneBlock;
    public final TextView dateText;
    public final LinearLayout tipsBlock;
    public final LinearLayout deliveryBlock;
    static {
        // 31 binding slots. The footer layout is included under slot 0 and stored at slot 19, and
        // the header layout is included under slot 1 and stored at slot 18.
        INCLUDES = new ViewDataBinding.IncludedLayouts(31);
        INCLUDES.setIncludes(0, new String[] {"order_footer"}, new int[] {19}, new int[] {R.layout.order_footer});
        INCLUDES.setIncludes(1, new String[] {"order_header"}, new int[] {18}, new int[] {R.layout.order_header});
        VIEW_IDS = new SparseIntArray();
        // Maps view ids to slots 20 to 30, which hold views reached by id and not through
        // bindings.
        VIEW_IDS.put(ru.mimezo.courier.R.id.scrollView, 20);
        VIEW_IDS.put(2131362322, 21);
        VIEW_IDS.put(2131362177, 22);
        VIEW_IDS.put(2131362061, 23);
        VIEW_IDS.put(2131362176, 24);
        VIEW_IDS.put(2131361972, 25);
        VIEW_IDS.put(2131362101, 26);
        VIEW_IDS.put(2131362076, 27);
        VIEW_IDS.put(2131362130, 28);
        VIEW_IDS.put(2131362306, 29);
        VIEW_IDS.put(2131362381, 30);
    }
    public OrderBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the 31-slot array that the second constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, INCLUDES, VIEW_IDS));
    }
    public OrderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, the header and footer bindings that
        // onFieldChange dispatches on.
        super(bindingComponent, root, 2
                , (LinearLayout) bindings[25]
                , (TextView) bindings[4]
                , (AppCompatTextView) bindings[14]
                , (TextView) bindings[16]
                , (TextView) bindings[15]
                , (LinearLayout) bindings[1]
                , (View) bindings[23]
                , (TextView) bindings[9]
                , (TextView) bindings[27]
                , (TextView) bindings[7]
                , (TextView) bindings[26]
                , (TextView) bindings[11]
                , (TextView) bindings[28]
                , (ProgressStateLayoutBinding) bindings[19]
                , (OrderHeaderBinding) bindings[18]
                , (ImageView) bindings[24]
                , (ImageView) bindings[22]
                , (TextView) bindings[13]
                , (TextView) bindings[29]
                , (OrderBannerView) bindings[21]
                , (TextView) bindings[30]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (NestedScrollView) bindings[20]
                , (AppCompatTextView) bindings[17]
        );
        // Clears the layout tags that mapBindings used to locate these views.
        this.placeInfoView.setTag(null);
        this.customerInfoView.setTag(null);
        this.commentValue.setTag(null);
        this.commentLabel.setTag(null);
        this.headerContainer.setTag(null);
        this.floorValue.setTag(null);
        this.entranceValue.setTag(null);
        this.flatValue.setTag(null);
        // Slot 0 is the root LinearLayout, the same slot under which the footer include is
        // registered.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addressBlock = (LinearLayout) bindings[10];
        this.addressBlock.setTag(null);
        this.phoneBlock = (LinearLayout) bindings[12];
        this.phoneBlock.setTag(null);
        this.dateText = (TextView) bindings[5];
        this.dateText.setTag(null);
        this.tipsBlock = (LinearLayout) bindings[6];
        this.tipsBlock.setTag(null);
        this.deliveryBlock = (LinearLayout) bindings[8];
        this.deliveryBlock.setTag(null);
        this.doorcodeValue.setTag(null);
        this.placeAddressView.setTag(null);
        this.placeNameView.setTag(null);
        this.actionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock, and the child bindings are asked only when the own
        // flags are clear.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 16 is bit 0x10, the full-rebind bit that every group check in executeBindings
            // includes. The child bindings are invalidated as well so that they redraw too.
            mDirtyFlags = 16;
        }
        footerBinding.invalidateAll();
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header binding and field 1 is the footer binding, matching the
        // order of their observation.
        switch (localFieldId) {
            case 0 :
                return onHeaderChanged((OrderHeaderBinding) object, fieldId);
            case 1 :
                return onFooterChanged((ProgressStateLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onHeaderChanged(OrderHeaderBinding header, int fieldId) {
        // Only a change to all properties (BR._all) counts. It sets bit 0x1 and returns true to
        // signal that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }
    public final boolean onFooterChanged(ProgressStateLayoutBinding footer, int fieldId) {
        // Same rule as for the header, recorded in bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing under the lock means a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderModel order = this.mOrder;
        ContextStringResolver viewModel = this.mViewModel;
        String placeName;
        String entrance;
        String placeAddress;
        String floor;
        String comment;
        String doorcode;
        String fullAddress;
        String flat;
        int floorVisibility;
        int commentVisibility;
        int doorcodeVisibility;
        int flatVisibility;
        int entranceVisibility;

        // 0x14 is bit 0x4 or the full-rebind bit 0x10, and only then are the order-derived texts
        // and visibilities recomputed.
        if ((dirtyFlags & 0x14) != 0) {
            Customer orderClient;
            Place orderRestoran;
            // A null order, client, restaurant or address makes every field below it null instead
            // of throwing.
            if (order != null) {
                orderClient = order.getClient();
                orderRestoran = order.getRestaurant();
            } else {
                orderRestoran = null;
                orderClient = null;
            }


            Address orderAddress;
            if (orderClient != null) {
                orderAddress = orderClient.getAddress();
            } else {
                orderAddress = null;
            }
            Address orderRestoranAddress;
            if (orderRestoran != null) {
                placeName = orderRestoran.getName();
                orderRestoranAddress = orderRestoran.getAddress();
            } else {
                orderRestoranAddress = null;
                placeName = null;
            }


            if (orderAddress != null) {
                floor = orderAddress.getFloor();
                comment = orderAddress.getComment();
                doorcode = orderAddress.getDoorcode();
                fullAddress = orderAddress.getFullAddress();
                flat = orderAddress.getFlat();
                entrance = orderAddress.getEntrance();
            } else {
                entrance = null;
                floor = null;
                comment = null;
                doorcode = null;
                fullAddress = null;
                flat = null;
            }
            // The place address is the restaurant address's full address, or null when there is no
            // restaurant address.
            placeAddress = orderRestoranAddress != null ? orderRestoranAddress.getFullAddress() : null;


            // A field counts as empty by ClipboardUtils.isEmpty, and that result decides both the
            // visibility and the branch bit recorded below.
            boolean floorEmpty = ClipboardUtils.isEmpty(floor);
            boolean commentEmpty = ClipboardUtils.isEmpty(comment);
            boolean doorcodeEmpty = ClipboardUtils.isEmpty(doorcode);
            boolean flatEmpty = ClipboardUtils.isEmpty(flat);
            boolean entranceEmpty = ClipboardUtils.isEmpty(entrance);
            // These checks repeat the outer condition, so they always hold here. Each pair of bits
            // (0x100 and 0x80, and so on) records in the local copy which branch of the emptiness
            // test was taken.
            if ((dirtyFlags & 0x14) != 0) {
                if(floorEmpty) {
                    dirtyFlags |= 0x100;
                }
                else {
                    dirtyFlags |= 0x80;
                }
            }
            if ((dirtyFlags & 0x14) != 0) {
                if(commentEmpty) {
                    dirtyFlags |= 0x4000;
                }
                else {
                    dirtyFlags |= 0x2000;
                }
            }
            if ((dirtyFlags & 0x14) != 0) {
                if(doorcodeEmpty) {
                    dirtyFlags |= 0x400;
                }
                else {
                    dirtyFlags |= 0x200;
                }
            }
            if ((dirtyFlags & 0x14) != 0) {
                if(flatEmpty) {
                    dirtyFlags |= 0x40;
                }
                else {
                    dirtyFlags |= 0x20;
                }
            }
            if ((dirtyFlags & 0x14) != 0) {
                if(entranceEmpty) {
                    dirtyFlags |= 0x1000;
                }
                else {
                    dirtyFlags |= 0x800;
                }
            }
            // Example: floor "3" is not empty, so the floor row gets VISIBLE; a floor judged empty
            // gets GONE.
            floorVisibility = floorEmpty ? View.GONE : View.VISIBLE;
            commentVisibility = commentEmpty ? View.GONE : View.VISIBLE;
            doorcodeVisibility = doorcodeEmpty ? View.GONE : View.VISIBLE;
            flatVisibility = flatEmpty ? View.GONE : View.VISIBLE;
            entranceVisibility = entranceEmpty ? View.GONE : View.VISIBLE;

        } else {
            // These defaults are never applied, because every setter that would use them is
            // guarded by the same 0x14 test.
            placeAddress = null;
            entrance = null;
            placeName = null;
            floor = null;
            comment = null;
            doorcode = null;
            fullAddress = null;
            flat = null;
            flatVisibility = 0;
            doorcodeVisibility = 0;
            entranceVisibility = 0;
            floorVisibility = 0;
            commentVisibility = 0;
        }
        CharSequence resolvedText = null;
        // 0x18 is bit 0x8 or bit 0x10. With no view model the text stays null, and both info views
        // are cleared.
        if ((dirtyFlags & 0x18) != 0 && viewModel != null) {
            resolvedText = viewModel.resolveString(getRoot().getContext());
        }
        if ((dirtyFlags & 0x18) != 0) {
            // Place info and customer info show the same resolved string.
            TextViewBindingAdapter.setText(this.placeInfoView, resolvedText);
            TextViewBindingAdapter.setText(this.customerInfoView, resolvedText);
        }
        // Drawables are set only on a full rebind (0x10), since nothing else changes them.
        if ((dirtyFlags & 0x10) != 0) {
            ImageViewBindings.setEndDrawable(this.customerInfoView, getDrawableFromResource(this.customerInfoView, 2131230979));
            ImageViewBindings.setEndDrawable(this.actionView, getDrawableFromResource(this.actionView, 2131230991));
        }
        if ((dirtyFlags & 0x14) != 0) {
            // The comment label and its value share one visibility, so both hide together.
            TextViewBindingAdapter.setText(this.commentValue, comment);
            this.commentValue.setVisibility(commentVisibility);
            this.commentLabel.setVisibility(commentVisibility);
            TextViewBindingAdapter.setText(this.floorValue, floor);
            TextViewBindingAdapter.setText(this.entranceValue, entrance);
            TextViewBindingAdapter.setText(this.flatValue, flat);
            // By the code, addressBlock follows the flat, phoneBlock the door code, tipsBlock the
            // entrance and deliveryBlock the floor, and dateText receives the full address.
            this.addressBlock.setVisibility(flatVisibility);
            this.phoneBlock.setVisibility(doorcodeVisibility);
            TextViewBindingAdapter.setText(this.dateText, fullAddress);
            this.tipsBlock.setVisibility(entranceVisibility);
            this.deliveryBlock.setVisibility(floorVisibility);
            TextViewBindingAdapter.setText(this.doorcodeValue, doorcode);
            TextViewBindingAdapter.setText(this.placeAddressView, placeAddress);
            TextViewBindingAdapter.setText(this.placeNameView, placeName);
        }
        // Child bindings run after this binding's own views, on every call whatever the dirty
        // bits.
        executeBindingsOn(footerBinding);
        executeBindingsOn(contentBinding);
    }

}
