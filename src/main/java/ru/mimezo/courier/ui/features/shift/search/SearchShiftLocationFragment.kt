/*
 * Shows a searchable list of shift locations above a strip of selected locations, and sends user
 * actions to the presenter. onViewCreated wires several streams and adds each one to
 * compositeDisposable: clicks from the selected strip, clicks and long clicks from the epoxy
 * controller, and backspace presses, all throttled to 500 ms, plus query text changes debounced by
 * 500 ms. The presenter answers through the ShiftChangesView callbacks, which update the list, the
 * selected strip, or open a delete popup. selectedAdapter is only set in onViewCreated, so strip
 * callbacks before then do nothing.
 */
package ru.mimezo.courier.ui.features.shift.search

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ru.mimezo.courier.BigfoodCourierApp
import ru.mimezo.courier.R
import ru.mimezo.courier.ui.features.shift.search.epoxy.ShiftLocationController
import ru.mimezo.courier.utils.hide
import ru.mimezo.courier.utils.show
import unnamed.BaseMvpFragment
import androidx.core.content.ContextCompat
import androidx.appcompat.widget.PopupMenu
import unnamed.RxKeyListener
import com.jakewharton.rxbinding2.widget.RxTextView
import unnamed.SchedulerProvider
import unnamed.SearchShiftLocationPresenter
import unnamed.ShiftChangesView
import unnamed.ShiftLocationComponentHolder
import unnamed.ShiftLocationModel
import unnamed.ShiftLocationsBinding
import timber.log.Timber
import unnamed.RxExtensionsKt.addDisposable
import unnamed.runIfNotFinished

class SearchShiftLocationFragment :
    BaseMvpFragment<ShiftLocationsBinding, SearchShiftLocationPresenter>(),
    ShiftChangesView {

    @Inject
    lateinit var controller: ShiftLocationController
    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    private var selectedAdapter: SelectedShiftLocationAdapter? = null

    override fun getLayoutId() = R.layout.fragment_search_shift_location

    override fun getToolbarInfo() = null

    override fun initData() {
        // controller and schedulerProvider are lateinit and read in onViewCreated, so this
        // injection must run before the view is created.
        ShiftLocationComponentHolder.getComponent().inject(this)
    }

    override fun setupViews() {
        // Fields already injected in initData keep their values after the holder is released.
        ShiftLocationComponentHolder.release()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Throws if the fragment is not attached to a context.
        val context = this.context!!
        val selectedLocationsAdapter = SelectedShiftLocationAdapter(
                context, dataBinding.selectedShiftContainers, compositeDisposable
        )
        // throttleFirst passes the first event and drops the rest for 500 ms: taps at 0, 200 and
        // 600 ms open only the first and third. An error is logged through Timber and ends that
        // subscription.
        val adapterDisposable = selectedLocationsAdapter.clickEvents
                .throttleFirst(TimeUnit.MILLISECONDS.toMillis(500), TimeUnit.MILLISECONDS)
                .subscribe({ presenter.openLocation(it) }, Timber::e)
        addDisposable(compositeDisposable, adapterDisposable)
        selectedAdapter = selectedLocationsAdapter
        dataBinding.recyclerShiftLocation.layoutManager = LinearLayoutManager(context)
        dataBinding.recyclerShiftLocation.adapter = controller.adapter
        val clickDisposable = controller.click
                .throttleFirst(TimeUnit.MILLISECONDS.toMillis(500), TimeUnit.MILLISECONDS)
                .subscribe({ presenter.clickShiftLocationOnList(it) }, Timber::e)
        addDisposable(compositeDisposable, clickDisposable)
        val longClickDisposable = controller.longClick
                .throttleFirst(TimeUnit.MILLISECONDS.toMillis(500), TimeUnit.MILLISECONDS)
                .subscribe({ presenter.deleteShiftLocationFromToolbar(it) }, Timber::e)
        addDisposable(compositeDisposable, longClickDisposable)
        // skipInitialValue stops a search for the text already present at subscription. debounce
        // waits for 500 ms of quiet, so typing "ab" quickly gives one search for "ab". observeOn
        // makes searchShiftLocation run on the io scheduler.
        val observable = RxTextView.textChanges(dataBinding.selectedShiftContainers.editText)
                .skipInitialValue()
                .debounce(TimeUnit.MILLISECONDS.toMillis(500), TimeUnit.MILLISECONDS)
                .observeOn(schedulerProvider.io())
        val searchDisposable = observable
                .subscribe({
                    presenter.searchShiftLocation(it.toString())
                }, Timber::e)
        addDisposable(compositeDisposable, searchDisposable)
        val navDrawable = ContextCompat.getDrawable(context, R.drawable.ic_run_toolbar)
        // Only the light theme tints the icon; in the dark theme the drawable keeps its own
        // colors.
        if (!BigfoodCourierApp.isDarkTheme() && navDrawable != null) {
            navDrawable.setColorFilter(ContextCompat.getColor(context, R.color.md_blue_grey_400), PorterDuff.Mode.SRC_ATOP)
        }
        dataBinding.toolbarShiftLocations.setNavigationIcon(navDrawable)
        // Backspace on an empty query removes the last selected location
        val keyDisposable = RxKeyListener.getListener(dataBinding.selectedShiftContainers.editText)
                .throttleFirst(TimeUnit.MILLISECONDS.toMillis(500), TimeUnit.MILLISECONDS)
                .filter { it == KeyEvent.KEYCODE_DEL }
                .filter { dataBinding.selectedShiftContainers.editText.text.isEmpty() }
                .subscribe({
                    // With no selected location, the backspace press is ignored.
                    selectedAdapter?.lastSelectedLocation?.let { lastSelectedLocation ->
                        presenter.deleteShiftLocationFromToolbar(lastSelectedLocation)
                    }
                }, Timber::e)
        addDisposable(compositeDisposable, keyDisposable)
        dataBinding.toolbarShiftLocations.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        presenter.initSelectedShiftLocations()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Leaving this screen pops the back stack to newShiftFragment.
        navigationListener.popUpTo(R.id.newShiftFragment)
    }

    override fun allowsBack(): Boolean {
        // The presenter is notified, then true is always returned.
        presenter.onBackPressed()
        return true
    }

    override fun showEmpty() {
        // Clearing the query goes through the text-change stream, so a search for an empty string
        // can follow after the debounce.
        dataBinding.selectedShiftContainers.editText.setText("")
    }

    override fun showChanges(shiftLocations: MutableList<ShiftLocationModel>) {
        controller.setData(shiftLocations)
        // An empty result hides the spiral view, and any other result shows it.
        if (shiftLocations.isEmpty()) {
            dataBinding.spiral.hide()
        } else {
            dataBinding.spiral.show()
        }
    }

    override fun showChangeAccepted(location: ShiftLocationModel) {
        selectedAdapter?.addSelectedShiftLocation(location)
    }

    override fun showChangeRejected(location: ShiftLocationModel) {
        selectedAdapter?.removeSelectedShiftLocation(location)
    }

    override fun showChangeDetails(location: ShiftLocationModel) {
        // The popup is only built while the activity is not finishing. It is anchored to the chip
        // for this location, and if there is no such view nothing is shown.
        activity?.runIfNotFinished { activity ->
            selectedAdapter?.findViewForLocation(location)?.let { view ->
                val menu = PopupMenu(activity, view)
                menu.inflate(R.menu.menu_shift_location_pop_up_menu)
                menu.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
                    override fun onMenuItemClick(menuItem: MenuItem?): Boolean {
                        // Every menu item removes the location, whichever item was chosen.
                        presenter.deleteShiftLocationFromToolbar(location)
                        return true
                    }
                })
                menu.show()
            }
        }
    }
}
