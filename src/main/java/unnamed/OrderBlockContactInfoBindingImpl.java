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
        sViewsWithIds.put(R.id.order_client_name, 1);
        sViewsWithIds.put(R.id.order_client_address, 2);
        sViewsWithIds.put(R.id.order_client_entrance, 3);
        sViewsWithIds.put(R.id.order_client_floor, 4);
        sViewsWithIds.put(R.id.order_client_door_code, 5);
        sViewsWithIds.put(R.id.order_client_office, 6);
        sViewsWithIds.put(R.id.order_client_comment, 7);
        sViewsWithIds.put(R.id.order_client_phone, 8);
        sViewsWithIds.put(R.id.order_client_map, 9);
    }

    public final android.widget.LinearLayout mboundView0;
    /**
     * Every bit set until the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public OrderBlockContactInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public OrderBlockContactInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[8]);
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
    public void setModel(OrderAddressPresenter model) {
        this.mModel = model;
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderAddressPresenter model = mModel;
        android.content.Context context = getRoot().getContext();
        if ((dirtyFlags & 0x3L) != 0 || false) {
            if (model != null) {
                customerName.setText(model.getCustomerName());
                customerName.setOnClickListener(model::onNameClick);
                fullAddress.setText(model.getFullAddress());
                fullAddress.setOnClickListener(model::onMapClick);
                entrance.setText(model.getEntrance());
                entrance.setVisibility(model.getEntranceVisibility());
                entrance.setOnClickListener(model::onEntranceClick);
                floor.setText(model.getFloor());
                floor.setVisibility(model.getFloorVisibility());
                floor.setOnClickListener(model::onFloorClick);
                doorCode.setText(model.getDoorCode());
                doorCode.setVisibility(model.getDoorCodeVisibility());
                doorCode.setOnClickListener(model::onDoorCodeClick);
                office.setText(model.getOfficeNumber());
                office.setVisibility(model.getOfficeVisibility());
                office.setOnClickListener(model::onOfficeClick);
                comment.setText(model.getComment());
                phoneIcon.setOnClickListener(model::onPhoneClick);
                mapIcon.setOnClickListener(model::onMapClick);
            }
        }
    }
}
