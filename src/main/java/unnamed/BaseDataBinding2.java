/*
 * Abstract ViewDataBinding base that adds nothing; its constructor forwards the binding component,
 * root view and observable field count unchanged.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDataBinding2 extends ViewDataBinding {

    public BaseDataBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
