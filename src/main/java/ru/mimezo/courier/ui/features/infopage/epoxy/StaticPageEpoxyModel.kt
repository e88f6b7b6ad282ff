/*
 * Epoxy row that shows one static page's title and pushes that page into the shared PublishSubject
 * whenever the row's root view is tapped.
 */
package ru.mimezo.courier.ui.features.infopage.epoxy

import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.subjects.PublishSubject
import ru.mimezo.courier.R
import timber.log.Timber
import unnamed.BaseItem
import unnamed.SimpleTextBindingBase
import unnamed.StaticPage
import io.reactivex.rxkotlin.addTo as addDisposable

class StaticPageEpoxyModel(
    data: StaticPage,
    private val click: PublishSubject<StaticPage>
) : BaseItem<StaticPage, SimpleTextBindingBase>(data) {

    init {
        // The model id comes from the page's hashCode, so two pages with equal data get the same
        // id.
        id(data.hashCode())
    }

    override fun getLayoutId() = R.layout.li_simple_text

    override fun bind(binding: SimpleTextBindingBase) {
        binding.titlePageTextview.text = data.title
        // Each bind adds a new click subscription to disposables, and unbind does nothing.
        RxView.clicks(binding.root)
            .subscribe({ click.onNext(data) }, Timber::e)
            .addDisposable(disposables)
    }

    override fun unbind(binding: SimpleTextBindingBase) = Unit
}
