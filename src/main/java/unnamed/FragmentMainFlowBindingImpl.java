/*
 * Binds fragment_main_flow to PauseBannerBinding: a container FrameLayout, a pause banner view,
 * and one included layout, self_employed_disable_bottom_sheet. The included layout's binding sits
 * in slot 3 and is typed as ItemInfoBinding. That included binding is the one observed local
 * field: a change it reports sets bit 0x1, while bit 0x2 means a full rebind. Invalidation,
 * pending checks, the lifecycle owner and executeBindings are each passed on to it, so both
 * bindings stay in step.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import ru.mimezo.courier.R;
import ru.mimezo.courier.ui.features.shift.pause.PauseBannerView;

/**
 * Binds the layout fragment_main_flow.
 */
public class FragmentMainFlowBindingImpl extends PauseBannerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include lives in the root at slot 0. Its binding is placed in slot 3, after the two
        // views with ids in slots 1 and 2.
        sIncludes.setIncludes(0,
            new String[] {"self_employed_disable_bottom_sheet"},
            new int[] {3},
            new int[] {R.layout.self_employed_disable_bottom_sheet});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.pause_banner, 2);
    }

    // views
    private final android.widget.LinearLayout mboundView0;

    public FragmentMainFlowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 4: the root, the container, the pause banner and the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentMainFlowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field: the included binding, id 0, which onFieldChange
        // dispatches on.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[1]
            , (PauseBannerView) bindings[2]
            , (ItemInfoBinding) bindings[3]
            );
        // Registers the included binding as contained, so its own rebind requests go through this
        // binding.
        setContainedBinding(this.includedBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit; 0x1 is kept for changes reported by the included
            // binding.
            mDirtyFlags = 0x2L;
        }
        // The included binding has its own dirty flags and is invalidated too, or it would not
        // rebind.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout makes this binding report pending work as well.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner, so any LiveData it observes follows this
        // screen's lifecycle.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedBinding((ItemInfoBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedBinding(ItemInfoBinding IncludedBinding, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports a change; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings in this pass instead of waiting for its own
        // scheduled rebind.
        executeBindingsOn(includedBinding);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
