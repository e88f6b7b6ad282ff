/*
 * Abstract data-binding base that exposes its WebView argument as webView and forwards its other
 * three arguments to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewDataBinding extends ViewDataBinding {
  public final WebView webView;

  public WebViewDataBinding(Object obj, View view, int i, WebView webView2) {
    super(obj, view, i);
    this.webView = webView2;
  }
}
