package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyModel;

import android.content.Context;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Epoxy model over a data-binding layout that shows one data item. Subclasses give the layout
 * (getDefaultLayout, getLayoutId or getLayoutRes) and bind the binding (bind, bindView, onBindItem
 * or bindViewHolder, and the matching unbind). Subscriptions made while bound go into disposables,
 * cleared on unbind. Models are equal when id, layout and data are.
 */
public abstract class BaseItem<DATA, BINDING extends ViewDataBinding> extends EpoxyModel<View> {

    public DATA data;

    public final CompositeDisposable disposables = new CompositeDisposable();

    public final CompositeDisposable compositeDisposable = disposables;

    public final CompositeDisposable subscriptions = disposables;

    /**
     * The binding bound last; null before the first bind.
     */
    public BINDING binding;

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

    public BaseItem<DATA, BINDING> setItemId(String id) {
        id(id);
        return this;
    }

    public BaseItem<DATA, BINDING> setIds(Number... ids) {
        id(ids);
        return this;
    }

    public BINDING getBinding() {
        return binding;
    }

    public Context getContext() {
        return binding != null ? binding.getRoot().getContext() : null;
    }

    public CompositeDisposable getCompositeDisposable() {
        return disposables;
    }

    /**
     * Adds a subscription to the ones dropped at unbind (for doOnSubscribe).
     */
    public Consumer<Disposable> unbindEvents() {
        return disposables::add;
    }

    /**
     * Binds the last binding again.
     */
    public void rebind() {
        if (binding != null) {
            bind(binding);
        }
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
        binding = (BINDING) DataBindingUtil.getBinding(view);
        bind(binding);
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
