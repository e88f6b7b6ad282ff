/*
 * Binds fragment_education to EducationBinding: a WebView found by id, and an included
 * view_back_end_error layout whose binding lives in slot 2. The included binding is the one
 * observed local field, so a change it reports sets bit 0x1 here; bit 0x2 marks a full rebind.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass the call on
 * to the included binding. This keeps the two bindings rebinding, reporting pending work and
 * following the lifecycle together.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import ru.mimezo.courier.R;

/**
 * Binds the layout fragment_education.
 */
public class FragmentEducationBindingImpl extends EducationBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 3 matches the bindings array. setIncludes(0, ...) says the root in slot 0 holds
        // the include named view_back_end_error, whose binding goes to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"view_back_end_error"},
            new int[] {2},
            new int[] {R.layout.view_back_end_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 1);
    }

    // views
    private final android.widget.LinearLayout mboundView0;

    public FragmentEducationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentEducationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. The included error binding is local field
        // 0, which onFieldChange below dispatches on.
        super(bindingComponent, root, 1
            , (WebView) bindings[1]
            , (ViewDataBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit, per the flag map at the end of the class. 0x1 is kept
            // for changes reported by the included binding.
            mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own flags, so it must be invalidated as well or it would
        // not rebind.
        backEndError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, even when this binding's own
        // flags are zero.
        if (backEndError.hasPendingBindings()) {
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
        // The same owner is given to the included binding, so its observed data follows this
        // screen's lifecycle.
        backEndError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBackEndError((ViewDataBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBackEndError(ViewDataBinding BackEndError, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true. Any other id leaves the flags alone and
        // returns false.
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
        // Runs the included binding's pending bindings now, in the same pass, instead of waiting
        // for its own scheduled rebind.
        executeBindingsOn(backEndError);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backEndError
        flag 1 (0x2L): null
    flag mapping end*/
}
