/*
 * Shows the details of one order, with buttons to call the client and to contact support.
 * onViewCreated asks the presenter to build the model, which comes back through setModel into the
 * data binding. Throttled click subscriptions are kept in disposables and forward each click to
 * the presenter.
 */
package ru.mimezo.courier.ui.features.picker.ui.info

import android.os.Bundle
import android.view.View
import ru.mimezo.courier.R
import ru.mimezo.courier.utils.clicksThrottled
import unnamed.BaseMvpFragment
import unnamed.ComponentModule
import unnamed.CourierCardBinding
import unnamed.CourierViewModel
import unnamed.PairFactory
import unnamed.PickerInfoPresenter
import unnamed.PickerInfoView
import unnamed.ToolbarInfo
import io.reactivex.rxkotlin.plusAssign as addDisposable
import unnamed.requireOrderId as getOrderIdArgument
import unnamed.withArguments as putArguments
import unnamed.toBundle

class PickerInfoFragment : BaseMvpFragment<CourierCardBinding, PickerInfoPresenter>(), PickerInfoView {

    override fun getLayoutId(): Int = R.layout.fragment_picker_info

    override fun initData() {
        ComponentModule.component().inject(this)
    }

    override fun setupViews() {}

    override fun allowsBack(): Boolean = false

    fun isBottomNavigationVisible(): Boolean = false

    override fun getToolbarInfo() = ToolbarInfo()

    override fun isToolbarEnabled(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order id is read from the arguments here, and read again on each call click.
        presenter.showContent(getOrderIdArgument())
        disposables.addDisposable(dataBinding.callClient.clicksThrottled {
            presenter.callClient(getOrderIdArgument())
        })
        disposables.addDisposable(dataBinding.supportButton.clicksThrottled {
            presenter.onSupportClicked()
        })
    }

    override fun setModel(model: CourierViewModel) {
        // Hands the model to data binding, which reads the bound views' values from it.
        dataBinding.setViewModel(model)
    }

    companion object {

        /**
         * Stores orderId under "ORDER_ID_KEY" in the fragment arguments, which are read back when
         * the view is set up.
         */
        fun newInstance(orderId: String) = PickerInfoFragment().putArguments(
                toBundle("ORDER_ID_KEY" to orderId)
        )
    }
}
