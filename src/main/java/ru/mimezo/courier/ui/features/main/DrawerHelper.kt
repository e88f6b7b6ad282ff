package ru.mimezo.courier.ui.features.main

import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable
import ru.mimezo.courier.R
import ru.mimezo.courier.ui.activities.main.MainActivity
import ru.mimezo.courier.ui.view.DrawerRecyclerView
import unnamed.DrawerItem
import unnamed.MenuModel

/**
 * The main flow's hold on the activity's drawer: renders the entries through the activity's
 * drawer controller, keeps the selected entry (drawerItemId, -1 for none), reports entry clicks
 * and fills the header with the courier's name and status.
 */
internal class DrawerHelper(private val activity: MainActivity) {

    private val controller get() = activity.drawerController

    var drawerItemId: Int
        get() = controller.selectedItem
        set(value) = controller.setSelectedItem(value)

    /**
     * Selects the entry without anything else happening (no click is reported).
     */
    fun setDrawerItemIdSilently(id: Int) {
        controller.setSelectedItem(id)
    }

    fun render(drawer: MenuModel) {
        val list = activity.findViewById<DrawerRecyclerView>(R.id.drawer_list)
        if (list != null && list.adapter !== controller.adapter) {
            list.setController(controller)
        }
        controller.setData(drawer.items)
    }

    fun drawerItemClicks(): Observable<DrawerItem> = controller.itemClick()

    fun closeDrawer() {
        activity.drawerLayout?.closeDrawer(GravityCompat.START)
    }

    /**
     * Fills the header and returns its clicks.
     */
    fun showProfile(fullname: String, status: String): Observable<Any> {
        val header = activity.findViewById<View>(R.id.drawer_header) ?: return Observable.never()
        header.findViewById<TextView>(R.id.title)?.text = fullname
        header.findViewById<TextView>(R.id.subtitle)?.text = status
        return RxView.clicks(header).map { it as Any }
    }
}
