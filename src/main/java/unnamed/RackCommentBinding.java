/*
 * Abstract binding base of view_rack_comment holding the title and subtitle texts, the control
 * button and the comment input as final fields. The constructor passes the binding component, root
 * and local field count to ViewDataBinding and then stores each view. No variables or binding
 * logic are declared here.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_rack_comment: the packing comment sheet.
 */
public abstract class RackCommentBinding extends ViewDataBinding {
    public final TextView packUpSubtitle;

    public final TextView packUpTitle;

    public final Button rackCommentControlButton;

    public final EditText rackCommentEditText;

    public RackCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView packUpSubtitle, TextView packUpTitle, Button rackCommentControlButton, EditText rackCommentEditText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.packUpSubtitle = packUpSubtitle;
        this.packUpTitle = packUpTitle;
        this.rackCommentControlButton = rackCommentControlButton;
        this.rackCommentEditText = rackCommentEditText;
    }
}
