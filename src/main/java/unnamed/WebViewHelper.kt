package unnamed

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Keeps a web view's pages in the web view and reports the HTTP status of each failed page load
 * (the main page, not its resources).
 */
object WebViewHelper {

    @JvmStatic
    fun attach(webView: WebView, onHttpError: (Int) -> Unit) {
        webView.webViewClient = object : WebViewClient() {
            override fun onReceivedHttpError(
                view: WebView,
                request: WebResourceRequest,
                errorResponse: WebResourceResponse
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                if (request.isForMainFrame) {
                    onHttpError(errorResponse.statusCode)
                }
            }
        }
    }
}
