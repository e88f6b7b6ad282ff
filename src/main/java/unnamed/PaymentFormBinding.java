/*
 * Binds a ToggleIconModel to a payment-number form that has a scan button and an included
 * scanner_picker_item layout. The model's hasText, trailing-icon and leading-icon observables
 * drive the button's enabled state, image and background. Each text change in tvPaymentNumber is
 * sent to updateIcons on the model, which can change those observables. dirtyFlags holds one bit
 * per source: 0x1 hasText, 0x2 trailing icon, 0x4 leading icon, 0x8 included layout, 0x10 the view
 * model variable, and 0x20 a full invalidation. executeBindings reads these bits to update only
 * what changed.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PaymentFormBinding extends PaymentFormBindingBase implements OnTextChangedCallbackListener.Callback {
    /**
     * Six binding slots. setIncludes puts the scanner_picker_item layout under the root at slot 3.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray viewsWithIds;
    public final TextViewBindingAdapter.OnTextChanged callback;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    static {
        includes.setIncludes(0, new String[]{"scanner_picker_item"}, new int[]{3}, new int[]{R.layout.scanner_picker_item});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ivPaymentSystemIcon, 4);
        viewsWithIds.put(R.id.etNumber, 5);
    }
    public PaymentFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    public PaymentFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots. It matches the four cases in onFieldChange:
        // three model observables and the included binding.
        super(bindingComponent, root, 4
                , (ImageButton) bindings[2]
                , (TextView) bindings[5]
                , (ScannerPickerItemBinding) bindings[3]
                , (EditText) bindings[1]
                , (TextView) bindings[4]
        );
        this.btnScanCard.setTag(null);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPaymentNumber.setTag(null);
        setRootTag(root);
        // listeners
        callback = new OnTextChangedCallbackListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x20L;
        }
        // The included binding is invalidated as well, so both layouts are fully rebound on the
        // next pass.
        scannerPickerViewModel.invalidateAll();
        requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives during the pass sets
        // fresh bits for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Drawable androidXDatabindingViewDataBindingSafeUnboxViewModelAltIconGet = null;
        ToggleIconModel viewModel = this.viewModel;
        Drawable darkModeDrawable = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelEnabledGet = false;

        // 0x37 is the union of the three masks below. Each mask pairs one observable's bit with
        // 0x10 and 0x20. After setViewModel sets 0x10, all three observables are read again. A
        // hasText change sets only 0x1, so only the enabled state is updated.
        if ((dirtyFlags & 0x37L) != 0) {
                if ((dirtyFlags & 0x31L) != 0) {
                        ObservableBoolean observableField;
                        if (viewModel != null) {
                            observableField = viewModel.getHasText();
                        } else {
                            observableField = null;
                        }
                    // Re-registers slot 0 on the current observable and drops any listener on the
                    // previous one. With no model it registers null, so the button is then
                    // disabled and both drawables are cleared.
                    updateRegistration(0, observableField);

                    if (observableField != null) {
                        androidXDatabindingViewDataBindingSafeUnboxViewModelEnabledGet = observableField.get();
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        ObservableField<Drawable> observableField1;
                        if (viewModel != null) {
                            observableField1 = viewModel.getTrailingIcon();
                        } else {
                            observableField1 = null;
                        }
                    updateRegistration(1, observableField1);

                    if (observableField1 != null) {
                        androidXDatabindingViewDataBindingSafeUnboxViewModelAltIconGet = observableField1.get();
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        ObservableField<Drawable> observableField2;
                        if (viewModel != null) {
                            observableField2 = viewModel.getLeadingIcon();
                        } else {
                            observableField2 = null;
                        }
                    updateRegistration(2, observableField2);

                    if (observableField2 != null) {
                        darkModeDrawable = observableField2.get();
                    }
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ViewBackgroundAdapter.setBackground(this.btnScanCard, darkModeDrawable);
        }
        if ((dirtyFlags & 0x32L) != 0) {
                ImageViewBindingAdapter.setImageDrawable(this.btnScanCard, androidXDatabindingViewDataBindingSafeUnboxViewModelAltIconGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.btnScanCard.setEnabled(androidXDatabindingViewDataBindingSafeUnboxViewModelEnabledGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on full invalidation, so the flag and the single text watcher are set once
            // per invalidateAll rather than on every observable change.
            ViewBackgroundAdapter.setFlag(this.tvPaymentNumber, Boolean.valueOf(true));
            TextViewBindingAdapter.setTextWatcher(this.tvPaymentNumber, null, callback, null, null);
        }
        // Runs on every pass, so a change that sets only the 0x8 bit still reaches the included
        // layout.
        ViewDataBinding.executeBindingsOn(this.scannerPickerViewModel);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (scannerPickerViewModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setViewModel(ToggleIconModel ViewModel) {
        // This is the only way to set the model, because setVariable accepts no variable id.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Setting 0x10 forces all three observables to be read again and re-registered against
            // the new model.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public final void onTextChanged(int index, CharSequence cs, int start, int before, int count) {
        ToggleIconModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = viewModel != null;
        if (viewModelJavaLangObjectNull) {
            // Without a model, text changes are dropped.
            viewModel.updateIcons(this.getRoot().getContext(), cs);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, or slot 3 for the included
        // binding. A return of true marks the binding dirty so a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnabled((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelAltIcon((ObservableField<Drawable>) object, fieldId);
            case 2 :
                return onChangeViewModelIcon((ObservableField<Drawable>) object, fieldId);
            case 3 :
                return onChangeIncludedLayout((ScannerPickerItemBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludedLayout(ScannerPickerItemBinding IncludedLayout, int fieldId) {
        // Field id 0 is the id data binding uses for a change to the whole observable. Any other
        // id returns false, so no rebind happens.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEnabled(ObservableBoolean ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAltIcon(ObservableField<Drawable> ViewModelAltIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIcon(ObservableField<Drawable> ViewModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
