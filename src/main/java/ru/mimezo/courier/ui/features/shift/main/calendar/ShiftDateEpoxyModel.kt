/*
 * Renders one day cell of a horizontal shift calendar and forwards taps on it. Each model's id is
 * its date in millis, so one day keeps the same id across rebuilds. bind fills in the day number
 * and short weekday name, makes the cell a seventh of the screen wide, and shows a marker when the
 * day has shifts. It then colors the text by state: selected, today, weekend or ordinary. Taps on
 * unselected days are pushed into the PublishSubject given to the constructor.
 */
package ru.mimezo.courier.ui.features.shift.main.calendar

import androidx.core.content.ContextCompat
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import ru.mimezo.courier.BigfoodCourierApp
import ru.mimezo.courier.R
import ru.mimezo.courier.utils.hide
import ru.mimezo.courier.utils.show
import unnamed.BaseItem
import unnamed.DateFormatter2 as DateFormatter
import org.joda.time.DateTime
import unnamed.ItemLayoutBinding
import timber.log.Timber as Logger
import com.jakewharton.rxbinding2.view.RxView
import unnamed.ShiftDate
import io.reactivex.rxkotlin.plusAssign as addDisposable
import unnamed.getThemeColor
import unnamed.AndroidExtensionsKt.screenWidth

class ShiftDateEpoxyModel(data: ShiftDate, click: PublishSubject<ShiftDate>) : BaseItem<ShiftDate, ItemLayoutBinding>(data) {

  /**
   * Emits the ShiftDate read at tap time; the owner of the subject decides what selecting a day
   * does.
   */
  val clicks: PublishSubject<ShiftDate> = click

  init {
    // Two models for the same instant get the same id.
    id(data.date.millis)
  }

  override fun getDefaultLayout(): Int = R.layout.item_shift_day

  /**
   * The selected and default helpers are mirror pairs: dark theme uses bg for selected text and
   * accent_white for default, light theme the reverse.
   */
  private fun getSelectedTextColorRes() = if (BigfoodCourierApp.isDarkTheme()) R.color.bg else R.color.accent_white

  private fun getDefaultTextColorRes() = if (BigfoodCourierApp.isDarkTheme()) R.color.accent_white else R.color.bg

  override fun bind(binding: ItemLayoutBinding) {
    // Without data the view is left as it was.
    val data = data ?: return

    binding.dayOfMonth.text = data.date.dayOfMonth().get().toString()
    binding.dayOfWeek.text = DateFormatter.format(data.date.millis, "E")

    val app = BigfoodCourierApp.getInstance()

    if (data.hasShifts()) binding.dayHasShifts.show() else binding.dayHasShifts.hide()

    // Integer division: on a 1080 px screen each cell is 154 px wide, so seven days fill the row.
    binding.root.layoutParams.width = screenWidth() / 7

    // Клик читает актуальные данные модели в момент события
    disposables.addDisposable(
      RxView.clicks(binding.shiftDate)
        .throttleFirst(500, TimeUnit.MILLISECONDS)
        .map { this.data }
        .filter { !this.data.isSelected }
        .subscribe({ clicks.onNext(it) }, { e -> Logger.e(e) })
    )

    if (data.isSelected) {
      binding.dayOfMonthContainer.setBackgroundResource(R.drawable.day_activator)
      binding.dayOfMonth.setTextColor(ContextCompat.getColor(app, getSelectedTextColorRes()))
    } else {
      binding.dayOfMonthContainer.background = null
      // Today is matched by day of year only.
      val today = DateTime(DateFormatter.now())

      val sameAsNow = data.date.dayOfYear().get() == today.dayOfYear().get()
      if (sameAsNow) {
        binding.dayOfMonth.setTextColor(ContextCompat.getColor(app, R.color.text_grey))
      } else {
        val weekDay = data.date.dayOfWeek()
        // Joda numbers ISO weekdays Monday=1 to Sunday=7, so 6..7 is Saturday and Sunday.
        val isWeekend = weekDay.get() in 6..7
        // Если день не выделенный и это суббота/воскресенье, выделяем цветом акцента темы
        if (isWeekend) {
          binding.dayOfMonth.setTextColor(binding.root.context.getThemeColor(R.attr.colorAccent))
        } else {
          // Если дэй обычный
          binding.dayOfMonth.setTextColor(ContextCompat.getColor(app, getDefaultTextColorRes()))
        }
      }
    }
  }

  override fun unbind(binding: ItemLayoutBinding?) {

  }
}
