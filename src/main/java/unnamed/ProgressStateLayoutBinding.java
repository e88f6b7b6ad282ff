/*
 * Base binding of order_footer that keeps the top text, progress bar and bottom text as final
 * fields, set by the constructor after the ViewDataBinding super call; setVariable rejects every
 * id.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the layout order_footer: a text above and below a progress bar.
 */
public abstract class ProgressStateLayoutBinding extends ViewDataBinding {
    public final AppCompatTextView bottomText;
    public final ProgressBar progressBar;
    public final AppCompatTextView topText;

    /**
     * Protected and not assigned by this class, so it stays null unless a subclass sets it.
     */
    protected ResourceStringProvider stringProvider;

    protected ProgressStateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         AppCompatTextView bottomText, ProgressBar progressBar,
                                         AppCompatTextView topText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomText = bottomText;
        this.progressBar = progressBar;
        this.topText = topText;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
