/*
 * Opens an info page: the screen hands title and content to a new fragment as arguments, which the
 * fragment reads back for its toolbar and web view.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import ru.mimezo.courier.R

/** An info page: its title in the toolbar and its page (the content the server gives) in a web view. */
data class StaticPageScreen(val title: String, val url: String, val id: Int) : FragmentScreenBase() {
    /**
     * The id is not passed on; it only counts in the data class equality.
     */
    override fun createFragment(): Fragment = StaticPageFragment().apply {
        arguments = Bundle().apply {
            putString(StaticPageFragment.ARG_TITLE, title)
            putString(StaticPageFragment.ARG_URL, url)
        }
    }
}

class StaticPageFragment : BaseBindingFragment<WebViewBinding>() {

    override fun getLayoutId() = R.layout.fragment_web_view

    override fun getToolbarInfo() = ToolbarInfo().apply { title = requireArguments().getString(ARG_TITLE) }

    override fun initData() = Unit

    override fun setupViews() = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The url argument is loaded as UTF-8 HTML with no base URL, not fetched as an address; a
        // missing argument shows an empty page.
        binding.webView.loadDataWithBaseURL(null, requireArguments().getString(ARG_URL).orEmpty(), "text/html", "UTF-8", null)
    }

    companion object {
        const val ARG_TITLE = "title"
        const val ARG_URL = "url"
    }
}
