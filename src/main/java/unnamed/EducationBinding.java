package unnamed;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the education screen (fragment_education): the web view with the training page and
 * the included back-end error view shown instead of it when the page fails.
 */
public abstract class EducationBinding extends ViewDataBinding {
    public final WebView webView;
    public final ViewDataBinding backEndError;

    public EducationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            WebView webView, ViewDataBinding backEndError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
        this.backEndError = backEndError;
        setContainedBinding(this.backEndError);
    }
}
