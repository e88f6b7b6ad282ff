/*
 * A full-screen thank-you screen that shows the courier's name and links out to a page named by a
 * string resource. The fragment is the presenter's StringConsumer, so the presenter pushes the
 * name in through accept. The component is injected in initData and cleared in setupViews. Back
 * press and the close icon both lead to presenter.onClose.
 */
package ru.mimezo.courier.ui.features.fullscreen

import android.os.Bundle
import android.view.View
import java.util.concurrent.TimeUnit
import ru.mimezo.courier.R
import unnamed.BaseMvpFragment
import unnamed.OrderCardBinding
import com.jakewharton.rxbinding2.view.RxView
import unnamed.StringConsumer
import unnamed.ThanksCourierComponent
import unnamed.ThanksCourierMvpPresenter
import timber.log.Timber
import unnamed.ToolbarInfo
import io.reactivex.rxkotlin.plusAssign as addDisposable
import unnamed.openUrl

class ThanksCourierFragment : BaseMvpFragment<OrderCardBinding, ThanksCourierMvpPresenter>(), StringConsumer {

    override fun getLayoutId() = R.layout.fragment_thanks_courier_fullscreen

    override fun getToolbarInfo() = ToolbarInfo().apply { setUseDefaultNavigation(false) }

    /**
     * Closing is delegated to the presenter on every back press, and the method then always
     * returns true.
     */
    override fun allowsBack(): Boolean {
        presenter.onClose()
        return true
    }

    override fun initData() {
        ThanksCourierComponent
            .Companion
            .get()
            .inject(this)
    }

    override fun setupViews() {
        ThanksCourierComponent
            .Companion
            .clear()
    }

    /**
     * The name fills the thanks_text template. An empty name still shows the template with that
     * slot blank.
     */
    override fun accept(name: String) {
        binding.priceView.text = getString(R.string.thanks_text, name)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Taps on the name view are throttled to one per 500 ms and open the URL from
        // thanks_courier_instagram_url. Stream errors are only logged.
        disposables.addDisposable(
            RxView.clicks(binding.nameView)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe({
                    val uri = getString(R.string.thanks_courier_instagram_url)
                    openUrl(uri)
                }, Timber::e)
        )

        // The close icon takes the same path as back press.
        disposables.addDisposable(
            RxView.clicks(binding.iconView)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe({ presenter.onClose() }, Timber::e)
        )
    }
}
