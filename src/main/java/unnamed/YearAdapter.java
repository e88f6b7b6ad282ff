/*
 * RecyclerView adapter listing years, starting at the calendar constraints' start year, with one
 * row per year in the year span. Binding a row sets its number and accessible description, picks a
 * style (selected, current year or plain) and attaches a click listener. That listener moves the
 * calendar to the row's year and switches back to day selection. Range and selection data are read
 * live from the MaterialCalendar on each call.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.datepicker.Month;

import java.util.Calendar;
import java.util.Locale;

public class YearAdapter extends RecyclerView.Adapter<YearAdapter.YearViewHolder> {

  // The current MaterialCalendar, used to get access to the MaterialCalendar's Month bounds.
  public final MaterialCalendar<?> materialCalendar;

  public YearAdapter(MaterialCalendar<?> materialCalendar) {
    this.materialCalendar = materialCalendar;
  }

  @Override
  public YearViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    // The layout root must be a TextView for this cast. attachToRoot is false because RecyclerView
    // attaches the view itself.
    TextView textView = (TextView) LayoutInflater.from(viewGroup.getContext())
        .inflate(ResourceLayouts.mtrl_calendar_year, viewGroup, false);
    return new YearViewHolder(textView);
  }

  @Override
  public void onBindViewHolder(YearViewHolder holder, int position) {
    // Example: with start year S, position 3 binds year S + 3.
    final int year = getPosition(position);
    String yearDescription = holder.yearText.getContext().getString(ResourceStrings.mtrl_picker_navigate_to_year_description);
    holder.yearText.setText(String.format(Locale.getDefault(), "%d", year));
    holder.yearText.setContentDescription(String.format(yearDescription, year));

    CalendarStyles styles = materialCalendar.getCalendarStyle();
    Calendar thisYearCalendar = UtcDates.getTodayCalendar();
    CalendarItemStyle customStyle =
        thisYearCalendar.get(Calendar.YEAR) == year ? styles.todayYear : styles.year;

    // Selection overrides the current-year style. Since the loop does not stop early, any selected
    // day falling in this year applies the selected style. The same Calendar object is reused for
    // each check.
    for (Long item : materialCalendar.getDateSelector().getSelectedDays()) {
      thisYearCalendar.setTimeInMillis(item);
      if (thisYearCalendar.get(Calendar.YEAR) == year) {
        customStyle = styles.selectedYear;
      }
    }

    customStyle.styleItem(holder.yearText);

    holder.yearText.setOnClickListener(yearClickListener(year));
  }

  @Override
  public int getItemCount() {
    // The row count equals the year span, so the last position maps to the start year plus span
    // minus one.
    return materialCalendar.getCalendarConstraints().getYearSpan();
  }

  public int getPosition(int yearIndex) {
    return materialCalendar.getCalendarConstraints().getStart().year + yearIndex;
  }

  public int getYearIndex(int position) {
    // Inverse of getPosition: with start year S, year S + 3 maps back to index 3.
    return position - materialCalendar.getCalendarConstraints().getStart().year;
  }

  public final View.OnClickListener yearClickListener(final int year) {
    return new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Keeps the month currently shown and changes only the year, so month m of one year
        // becomes month m of the tapped year.
        Month month = Month.create(year, materialCalendar.getCurrentMonth().month);
        materialCalendar.setCurrentMonth(month);
        materialCalendar.setSelector(MaterialCalendar.CalendarSelector.DAY);
      }
    };
  }

  public static class YearViewHolder extends RecyclerView.ViewHolder {
    public final TextView yearText;

    public YearViewHolder(TextView itemView) {
      super(itemView);
      this.yearText = itemView;
    }
  }
}
