package app.picker.listeners;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import app.registration.view.DateConverter;
import hirondelle.date4j.DateTime;

/**
 * The day cells of one month of a DatePicker: whole weeks from the week of the 1st to the week of
 * the last day, so the first and last rows hold days of the neighbouring months (six rows when
 * the picker asks for them). Subclasses draw a cell in getView from the limits and selection read
 * from the picker's data.
 */
public abstract class DatePickerAdapter extends BaseAdapter {
    public final Context context;
    /**
     * Shown month, 1-12.
     */
    public final int month;
    public final int year;
    public final Map<String, Object> calendarData;
    public final Map<String, Object> extraData;
    public final ArrayList<DateTime> dates;
    public List<DateTime> disabledDays;
    public List<DateTime> selectedDates;
    public DateTime minDay;
    public DateTime maxDay;
    public Map<DateTime, Drawable> backgrounds;
    public Map<DateTime, Integer> labelColors;

    @SuppressWarnings("unchecked")
    public DatePickerAdapter(Context context, int month, int year, Map<String, Object> calendarData, Map<String, Object> extraData) {
        this.context = context;
        this.month = month;
        this.year = year;
        this.calendarData = calendarData;
        this.extraData = extraData;
        // Each of these is null when the picker's data has no entry for the key, and subclasses
        // must allow for that.
        disabledDays = (List<DateTime>) calendarData.get(DatePicker.DISABLED_DAYS);
        selectedDates = (List<DateTime>) calendarData.get(DatePicker.SELECTED_DATES);
        minDay = (DateTime) calendarData.get(DatePicker.MIN_DAY);
        maxDay = (DateTime) calendarData.get(DatePicker.MAX_DAY);
        backgrounds = (Map<DateTime, Drawable>) calendarData.get(DatePicker.BACKGROUNDS);
        labelColors = (Map<DateTime, Integer>) calendarData.get(DatePicker.LABEL_COLORS);
        Object start = calendarData.get(DatePicker.START_DAY_OF_WEEK);
        // A missing start day means Sunday; SIX_WEEKS pads only when it holds Boolean.TRUE, so
        // null or any other value gives whole weeks only. A start value that is not an Integer
        // throws ClassCastException here.
        dates = monthDays(month, year, start == null ? DatePicker.SUNDAY : (Integer) start,
                Boolean.TRUE.equals(calendarData.get(DatePicker.SIX_WEEKS)));
    }

    /**
     * The cells of month (1-12) of year: from the startDayOfWeek (1 = Sunday ... 7 = Saturday)
     * on or before the 1st to the end of the week of the last day, padded to 42 cells when
     * sixWeeks is set.
     */
    public static ArrayList<DateTime> monthDays(int month, int year, int startDayOfWeek, boolean sixWeeks) {
        ArrayList<DateTime> days = new ArrayList<>();
        DateTime first = new DateTime(year, month, 1, 0, 0, 0, 0);
        DateTime last = first.plusDays(first.getNumDaysInMonth() - 1);
        // date4j numbers weekdays as java.util.Calendar does: 1 = Sunday ... 7 = Saturday.
        DateTime day = first.minusDays((first.getWeekDay() - startDayOfWeek + 7) % 7);
        // This keeps adding days until the last day is passed and the row is full, then up to 42
        // cells with sixWeeks. For example, a 31-day month whose 1st is a Wednesday (4) with start
        // 1 goes back (4 - 1 + 7) % 7 = 3 days, giving 3 + 31 = 34 cells, rounded to 35, or 42
        // with sixWeeks.
        while (day.lteq(last) || days.size() % 7 != 0 || (sixWeeks && days.size() < 42)) {
            days.add(day);
            day = day.plusDays(1);
        }
        return days;
    }

    /**
     * Today as a calendar day.
     */
    public DateTime getToday() {
        // This uses the device's default time zone, like DateConverter, so it equals the DateTimes
        // built for the cells.
        return DateConverter.toDateTime(new Date());
    }

    /**
     * Applies the background and label colour set for the date on the picker, if any; called
     * last in getView so these win over the cell's own styling.
     */
    public void setCustomResources(DateTime date, View cell, TextView label) {
        // A date with no entry keeps the styling getView already gave the cell.
        if (backgrounds != null && backgrounds.containsKey(date)) {
            cell.setBackground(backgrounds.get(date));
        }
        if (labelColors != null && labelColors.containsKey(date)) {
            // The map holds colour resource ids, resolved here, not colour ints.
            label.setTextColor(ContextCompat.getColor(context, labelColors.get(date)));
        }
    }

    @Override
    public int getCount() {
        return dates.size();
    }

    @Override
    public Object getItem(int position) {
        return dates.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
