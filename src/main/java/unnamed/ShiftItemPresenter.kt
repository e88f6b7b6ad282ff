/*
 * Presents one courier shift in a list item. It derives visibility flags, the status icon, label
 * and colours, and the time and guarantee texts from the shift's attributes and the flags on
 * ItemCourierShiftModel. Nothing is cached, so each getter re-reads the model when it is called.
 * Clicks and popup-menu choices only emit the model's shift on the PublishSubjects given to the
 * constructor, and subscribers decide what happens next. Statuses are compared as literal strings.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.appcompat.widget.PopupMenu as AppCompatPopupMenu
import io.reactivex.subjects.PublishSubject
import ru.mimezo.courier.BigfoodCourierApp
import unnamed.AndroidExtensionsKt.getThemeColor

class ShiftItemPresenter(private val itemShiftModel: ItemCourierShiftModel,
                         private val clickStart: PublishSubject<CourierShift>,
                         private val clickCancel: PublishSubject<CourierShift>,
                         private val clickUpdate: PublishSubject<CourierShift>,
                         private val clickShifts: PublishSubject<CourierShift>) {

    /**
     * The action is visible only for these statuses, so "Closed", "Planned" and any other status
     * hide it.
     */
    private val statuses = arrayListOf("Absent", "Come late", "Leave early", "In progress")

    fun getActionVisibility(): Int {
        return if (statuses.contains(itemShiftModel.shift.attributes.status)) View.VISIBLE else View.GONE
    }

    fun getStatusVisibility2(): Int {
        val shiftAttributes = itemShiftModel.shift.attributes
        // Either an unplanned shift type or any guarantee is enough to show the view.
        return if (shiftAttributes.shiftType == "unplanned" || shiftAttributes.guarantee != null) View.VISIBLE else View.GONE
    }

    fun getStatusIconRes() : Int {
        // "Come late" and "Leave early" share one icon. Any status not listed falls back to the
        // attention icon.
        return when (itemShiftModel.shift.attributes.status) {
        "Closed" -> R.drawable.ic_check_green
        "Absent" -> R.drawable.ic_cross_red
        "Come late" -> R.drawable.ic_notice_now
        "Leave early" -> R.drawable.ic_notice_now
        "In progress" -> R.drawable.ic_bike
        else -> R.drawable.ic_attention_white_24dp
        }
    }

    fun getStatusLabel(): String {

        val shiftAttributes = itemShiftModel.shift.attributes

        // The lookup gives null for a status with no mapped text, and the label then becomes an
        // empty string.
        val resId = ShiftStatusResources.ShiftStatusResourcesHolder.statusTextResources[shiftAttributes.status]
        val app = BigfoodCourierApp.getInstance();
        // A "Closed" shift that started late is labelled as come late instead of closed. A "Leave
        // early" shift that started late gets both texts joined with a comma. Every branch is
        // lowercased.
        return if(shiftAttributes.status == "Closed" && isLateForShift()){
            (app.getString(R.string.shift_status_come_late)).lowercase()
        } else if (shiftAttributes.status == "Leave early" && isLateForShift()) {
            ((app.getString(R.string.shift_status_come_late) + ", " + app.getString(R.string.shift_status_leave_early)).lowercase())
        } else resId?.let { app.getString(it).lowercase() } ?: ""
    }

    fun getStatusBackgroundColor(context: Context): Int {
        // These four statuses get the highlighted background. getStatusTextColor tests the same
        // set, so both should change together.
        return if (itemShiftModel.shift.attributes.status == "Planned"
                || itemShiftModel.shift.attributes.status == "In progress"
                || itemShiftModel.shift.attributes.status == "Come late"
                || itemShiftModel.shift.attributes.status == "Wrong location") {
            getThemeColor(context, R.attr.colorGreenYellow)
        } else {
            getThemeColor(context, R.attr.colorParagraph)
        }
    }

    fun getStatusTextColor(context: Context): Int {
        return if (itemShiftModel.shift.attributes.status == "Planned"
                || itemShiftModel.shift.attributes.status == "In progress"
                || itemShiftModel.shift.attributes.status == "Come late"
                || itemShiftModel.shift.attributes.status == "Wrong location") {
            getThemeColor(context, R.attr.colorBlack)
        } else {
            getThemeColor(context, R.attr.colorParagraph)
        }
    }

    fun getTimeRangeText(): String {
        val shiftAttributes = itemShiftModel.shift.attributes
        val endsAt = if (shiftAttributes.shiftType == "unplanned"){
            // An unplanned shift shows its finishedAt time when that exists and otherwise falls
            // back to the planned endsAt. The result reads like "09:00 - 13:30".
            shiftAttributes.state?.attributes?.finishedAt?.let { it.time } ?: shiftAttributes.endsAt.time
        } else {
            shiftAttributes.endsAt.time
        }
        return "${DateFormatter2.format(shiftAttributes.startsAt.time, "HH:mm")} - ${DateFormatter2.format(endsAt, "HH:mm")}"
    }

    fun getGuaranteeText(context: Context): String {
        val shiftAttributes = itemShiftModel.shift.attributes
        // For an unplanned shift the unplanned text wins even when a guarantee exists. A planned
        // shift with no guarantee gives an empty string.
        if (shiftAttributes.shiftType == "unplanned"){
            return context.getString(R.string.text_unplanned_shift)
        } else {
            shiftAttributes.guarantee?.let {
                return context.getString(R.string.shift_guarantee, it.value, it.currency.sign)
            }
        }
        return ""
    }

    fun getGuaranteeVisibility(): Int {
        // This depends on the start-button flag of the model, not on whether a guarantee exists.
        return if (itemShiftModel.isButtonStartEnableValue) View.VISIBLE else View.GONE
    }

    fun getGuaranteeName(): String {
        val shiftAttributes = itemShiftModel.shift.attributes
        return shiftAttributes.startPoint.location.name
    }

    fun getStartLocationVisibility(): Int {
        val shiftAttributes = itemShiftModel.shift.attributes
        return if (shiftAttributes.startLocation == null) View.GONE else View.VISIBLE
    }

    fun getStartLocationText(context: Context): String {
        val shiftAttributes = itemShiftModel.shift.attributes
        // getStartLocationVisibility hides this text's view when startLocation is null.
        val text = context.getString(R.string.shift_start_location, shiftAttributes.startLocation?.name)

        return text
    }

    fun onShiftsClick(view: View){
        clickShifts.onNext(itemShiftModel.shift)
    }

    fun onStartClick(view: View){
        clickStart.onNext(itemShiftModel.shift)
    }

    fun getCancelVisibility(): Int {
        // The cancel and status visibilities follow two separate delete flags on the model.
        return if (itemShiftModel.isDeleteProgressVisibleValue) View.VISIBLE else View.GONE
    }

    fun getStatusVisibility(): Int {
        return if (itemShiftModel.isDeleteEnableValue) View.VISIBLE else View.GONE
    }

    fun showPopupMenu(view: View) {
        val popup = AppCompatPopupMenu(view.context, view)
        popup.inflate(R.menu.menu_shift_cancel)
        popup.setOnMenuItemClickListener(AppCompatPopupMenu.OnMenuItemClickListener { item ->
            when (item.itemId) {
                // Each menu item routes the shift to either the cancel or the update subject.
                // Other item ids emit nothing but are still reported as handled.
                R.id.output -> clickCancel.onNext(itemShiftModel.shift)
                R.id.change_availability -> clickUpdate.onNext(itemShiftModel.shift)
            }

            return@OnMenuItemClickListener true
        })
        popup.show()
    }

    // The shift counts as started late when the "started" event is more than 15 minutes after its planned start.
    private fun isLateForShift(): Boolean {
        // Only the first "started" event in the list is considered.
        val startedEvent = itemShiftModel.shift.attributes.eventList.firstOrNull { p -> p.attributes.type == "started" }
        // For example, with a 10:00 start, a started event at 10:16 is late because 10:01 is after
        // 10:00. An event at exactly 10:15 is not late, since the comparison is strict.
        return startedEvent != null && startedEvent.attributes.createdAt.time - (15 * 60 * 1000) > itemShiftModel.shift.attributes.startsAt.time
    }
}
