/*
 * Shows the balance history in a RecyclerView fed by the epoxy controller's adapter and pages it
 * in. A scroll listener asks the presenter for the next page once the last row is visible. The
 * presenter's load-more calls toggle a flag that stops the listener from asking again while a page
 * is in flight. The first page arrives through showBalance and later pages through
 * showMoreBalance.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.mimezo.courier.R
import ru.mimezo.courier.ui.features.balance.epoxy.controller.BalanceController
import ru.mimezo.courier.utils.hide
import ru.mimezo.courier.utils.show

/**
 * The courier's balance history: a list by day, loaded a page at a time as the courier scrolls
 * to its end.
 */
class BalanceFragment : BaseMvpFragment<FragmentBalanceBinding, BalancePresenter>(), BalanceView {

    lateinit var controller: BalanceController

    /**
     * True between showLoadMoreLoading and hideLoadMoreLoading; while it is set, scrolling
     * requests no further page.
     */
    private var loadingMore = false

    override fun getLayoutId() = R.layout.fragment_balance

    override fun getToolbarInfo(): ToolbarInfo = ToolbarInfo().apply {
        title = getString(R.string.drawer_balance)
    }

    override fun initData() {
        ComponentHolder.getInstance().inject(this)
    }

    override fun setupViews() {
        ComponentHolder.reset()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.layoutManager = layoutManager
        binding.recycler.adapter = controller.adapter
        binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Fires only on downward scrolls (dy > 0) that reach the last row; for example,
                // with 20 items the test holds once position 19 is the last visible one.
                if (!loadingMore && dy > 0 &&
                    layoutManager.findLastVisibleItemPosition() >= controller.adapter.itemCount - 1
                ) {
                    // The controller's count serves as the offset, so the next page starts after
                    // the lines already shown.
                    presenter.onLoadMoreData(controller.count)
                }
            }
        })
    }

    override fun showLoading() {
        binding.progress.show()
    }

    override fun hideLoading() {
        binding.progress.hide()
    }

    override fun showBalance(balance: List<CountState>) {
        controller.setData(balance)
    }

    override fun showMoreBalance(balance: List<CountState>) {
        controller.appendData(balance)
    }

    override fun showLoadMoreLoading() {
        loadingMore = true
        binding.loadMoreProgress.show()
    }

    override fun hideLoadMoreLoading() {
        loadingMore = false
        binding.loadMoreProgress.hide()
    }
}
