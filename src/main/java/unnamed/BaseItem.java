package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyModel;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Epoxy model over a data-binding layout that shows one data item. Subclasses give the layout
 * (getDefaultLayout, getLayoutId or getLayoutRes) and bind the binding (bind, bindView, onBindItem
 * or bindViewHolder, and the matching unbind). Subscriptions made while bound go into disposables,
 * cleared on unbind. Models are equal when id, layout and data are.
 */
public abstract class BaseItem<DATA, BINDING extends ViewDataBinding> extends EpoxyModel<View> {

    public DATA data;

    public final CompositeDisposable disposables = new CompositeDisposable();

    public BaseItem(DATA data) {
        this.data = data;
    }

    public DATA getData() {
        return data;
    }

    public BaseItem<DATA, BINDING> setId(long id) {
        id(id);
        return this;
    }

    public BaseItem<DATA, BINDING> setId(CharSequence id) {
        id(id);
        return this;
    }

    @Override
    public int getDefaultLayout() {
        return getLayoutId();
    }

    public int getLayoutId() {
        return getLayoutRes();
    }

    public int getLayoutRes() {
        throw new IllegalStateException(getClass().getName() + " names no layout");
    }

    @Override
    protected View buildView(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayout(), parent, false).getRoot();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void bind(View view) {
        bind((BINDING) DataBindingUtil.getBinding(view));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void unbind(View view) {
        disposables.clear();
        unbind((BINDING) DataBindingUtil.getBinding(view));
    }

    public void bind(BINDING binding) {
        bindView(binding);
    }

    public void bindView(BINDING binding) {
        onBindItem(binding);
    }

    public void onBindItem(BINDING binding) {
        bindViewHolder(binding);
    }

    public void bindViewHolder(BINDING binding) {
    }

    public void unbind(BINDING binding) {
        unbindView(binding);
    }

    public void unbindView(BINDING binding) {
        onUnbindItem(binding);
    }

    public void onUnbindItem(BINDING binding) {
        unbindViewHolder(binding);
    }

    public void unbindViewHolder(BINDING binding) {
    }

    @Override
    public boolean equals(Object other) {
        return super.equals(other) && java.util.Objects.equals(data, ((BaseItem<?, ?>) other).data);
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + (data != null ? data.hashCode() : 0);
    }
}
