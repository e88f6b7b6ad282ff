/*
 * Shows the list of static pages in a vertical RecyclerView whose adapter comes from the injected
 * Epoxy controller. initData builds the feature component and injects fields such as the
 * controller, while setupViews calls deleteApi on the same component. Row clicks travel from
 * controller.clickListener to presenter.openPage. A load goes out through presenter.loadPages, and
 * the result comes back through showPages into controller.setData.
 */
package ru.mimezo.courier.ui.features.infopage

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import ru.mimezo.courier.R
import ru.mimezo.courier.ui.features.infopage.epoxy.InfoPagesController
import timber.log.Timber
import unnamed.BaseMvpFragment
import unnamed.InfoPagesComponent
import unnamed.InfoPagesPresenterApi
import unnamed.InfoPagesView
import unnamed.RecyclerViewBinding
import unnamed.StaticPage
import unnamed.ToolbarInfo
import io.reactivex.rxkotlin.addTo as addDisposable

class InfoPagesFragment : BaseMvpFragment<RecyclerViewBinding, InfoPagesPresenterApi>(), InfoPagesView {

    @Inject
    lateinit var controller: InfoPagesController

    override fun getLayoutId() = R.layout.fragment_recycler

    override fun getToolbarInfo(): ToolbarInfo {
        return ToolbarInfo().apply {
            title = getString(R.string.balance_page_title)
        }
    }

    override fun initData() = with(InfoPagesComponent) {
        createApi().inject(this@InfoPagesFragment)
    }

    override fun setupViews() = with(InfoPagesComponent) {
        deleteApi()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The click subscription goes into the base class's disposables, so it lives only as long
        // as that container; errors are logged, not shown.
        controller
            .clickListener
            .subscribe(presenter::openPage, Timber::e)
            .addDisposable(disposables)

        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = controller.adapter

        binding.recycler.addItemDecoration(
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        )

        // Load only when the controller has nothing to show yet
        if (controller.currentData == null) {
            presenter.loadPages()
        }
    }

    /**
     * The list is handed to the controller as its data, and the check before loadPages reads that
     * data back as currentData.
     */
    override fun showPages(pages: List<StaticPage>) = with(controller) {
        setData(pages)
    }
}
