/*
 * A FrameLayout that shows whichever banner its presenter chooses. On construction it injects the
 * presenter from the banner component and attaches to it, and setOrderNumber starts the
 * presenter's observation. Each show method clears the old click subscriptions and child views,
 * then inflates its own layout and routes clicks to presenter.clickBanner. On detach it disposes
 * subscriptions, clears the banner component and detaches the presenter.
 */
package ru.mimezo.courier.ui.features.orders.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import javax.inject.Inject
import ru.mimezo.courier.R
import unnamed.Components
import io.reactivex.disposables.CompositeDisposable
import unnamed.ItemIconBaseBinding as ItemOrdersBannerBinding
import unnamed.OrderBannerMultideliveryBinding as ItemOrdersMultideliveryBannerBinding
import unnamed.OrderBannerPresenter
import unnamed.OrderBannerViewContract
import unnamed.OrderBannerViewModel
import com.jakewharton.rxbinding2.view.RxView
import timber.log.Timber
import io.reactivex.rxkotlin.plusAssign

class OrderBannerView
@JvmOverloads
constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), OrderBannerViewContract {

    @Inject
    lateinit var presenter: OrderBannerPresenter
    private val disposables = CompositeDisposable()

    // Injection has to run before attach, because presenter is lateinit.
    init {
        Components.bannerComponent().inject(this)
        presenter.attach(this)
    }

    override fun showMultideliveryBanner() {
        // Clearing drops the previous banner's click handler, and removeAllViews keeps layouts
        // from stacking. Together they leave at most one banner and one handler.
        disposables.clear()
        removeAllViews()
        visibility = View.VISIBLE
        // With attachToRoot set to true, the inflated layout becomes a child of this view.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(context),
                R.layout.order_banner_multidelivery,
                this,
                true) as ItemOrdersMultideliveryBannerBinding
        disposables += RxView.clicks(binding.root).subscribe({
            presenter.clickBanner()
        }, Timber::e
        )
    }

    override fun showInfoBanner(viewModel: OrderBannerViewModel) {
        disposables.clear()
        removeAllViews()
        visibility = View.VISIBLE
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(context),
                R.layout.order_banner,
                this,
                true) as ItemOrdersBannerBinding
        binding.setItem(viewModel)
        // A non-clickable banner gets no click subscription.
        if (viewModel.banner.isClickable) {
            disposables += RxView.clicks(binding.root).subscribe({
                presenter.clickBanner()
            }, Timber::e
            )
        }
    }

    // Leaves children and subscriptions in place; the next show call replaces them.
    override fun hideBanner() {
        visibility = View.GONE
    }

    override fun hideLoading() {
    }

    override fun showError(message: String) {
    }

    override fun showMessageRes(resId: Int) {
    }

    override fun hideError() {
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // dispose, unlike clear, makes the composite dispose anything added later, so show calls
        // after detach keep no click handlers.
        disposables.dispose()
        Components.clearBannerComponent()
        presenter.detach()
    }

    // The banner stays empty until this is called.
    fun setOrderNumber(orderNumber: String) {
        presenter.initBanner(orderNumber)
    }
}
