/*
 * Abstract Epoxy model that builds its view through data binding and hands binding work to
 * subclasses. a(ViewGroup) stores the binding as the root view's tag, and the holder's a(View)
 * reads that tag back into its binding field, so view creation must run before the holder is set
 * up; a view without that tag leaves the binding null. Each of the three a(...) bind overloads
 * sends the holder's binding to the matching bind variant and then calls d() on it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import java.util.List;

public abstract class DataBindingEpoxyModel extends vi<DataBindingEpoxyModel.BindingHolder> {

    public static class BindingHolder extends si {
        public ViewDataBinding binding;

        public static ViewDataBinding bindingOf(BindingHolder bindingHolder) {
            return bindingHolder.binding;
        }

        public ViewDataBinding getBinding() {
            return this.binding;
        }

        // The binding is stored as the view's tag when the view is built.
        @Override
        public void a(View view) {
            this.binding = (ViewDataBinding) view.getTag();
        }
    }

    /**
     * The only bind a subclass must implement; both overloads below call it by default.
     */
    public abstract void bind(ViewDataBinding viewDataBinding);

    /**
     * The payload list is ignored unless a subclass overrides this overload.
     */
    public void bind(ViewDataBinding viewDataBinding, List<Object> list) {
        bind(viewDataBinding);
    }

    /**
     * The model argument is ignored unless a subclass overrides this overload.
     */
    public void bind(ViewDataBinding viewDataBinding, ui<?> epoxyModel) {
        bind(viewDataBinding);
    }

    public void e(BindingHolder bindingHolder) {
        BindingHolder.bindingOf(bindingHolder).j();
    }

    @Override
    public final BindingHolder V() {
        return new BindingHolder();
    }

    @Override
    public void a(BindingHolder bindingHolder, List<Object> list) {
        bind(BindingHolder.bindingOf(bindingHolder), list);
        BindingHolder.bindingOf(bindingHolder).d();
    }

    @Override
    public void a(BindingHolder bindingHolder, ui<?> epoxyModel) {
        bind(BindingHolder.bindingOf(bindingHolder), epoxyModel);
        BindingHolder.bindingOf(bindingHolder).d();
    }

    @Override
    public void a(BindingHolder bindingHolder) {
        bind(BindingHolder.bindingOf(bindingHolder));
        BindingHolder.bindingOf(bindingHolder).d();
    }

    @Override
    public View a(ViewGroup parent) {
        ViewDataBinding binding = ob.a(LayoutInflater.from(parent.getContext()), y(), parent, false);
        View root = binding.e();
        root.setTag(binding);
        return root;
    }
}
