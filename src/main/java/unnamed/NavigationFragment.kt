/*
 * Shows the recorded location points in a RecyclerView through an Epoxy controller. initData
 * builds the component from the app component and injects the presenter and controller; setupViews
 * starts the list empty; onViewCreated attaches the controller's adapter; each showLogs call
 * replaces the data with the presenter's full list.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import ru.mimezo.courier.BigfoodCourierApp
import ru.mimezo.courier.R
import ru.mimezo.courier.ui.features.settings.logs.location.epoxy.Controller

/**
 * The location log (debug): every recorded location point with its time, newest list on each
 * change of the log.
 */
class NavigationFragment : BaseMvpFragment<RecyclerViewBinding, LocationPresenter>(), LocationView {

    lateinit var controller: Controller

    override fun getLayoutId() = R.layout.fragment_recycler

    override fun getToolbarInfo(): ToolbarInfo = ToolbarInfo().apply {
        title = getString(R.string.settings_location_logs)
    }

    /**
     * The lateinit controller must be injected here before setupViews or onViewCreated read it, or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    override fun initData() {
        LogsLocationComponent.builder()
            .setModule(BigfoodCourierApp.getApp().appComponent)
            .build()
            .inject(this)
    }

    override fun setupViews() {
        // Null data leaves the list empty until the presenter's first showLogs.
        controller.setData(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = controller.adapter
    }

    override fun showLogs(logs: List<TimestampedPoint>) {
        controller.setData(logs)
    }
}
