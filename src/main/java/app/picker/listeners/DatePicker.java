package app.picker.listeners;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.nakko.android.voetbalzone.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.registration.view.DateConverter;
import hirondelle.date4j.DateTime;

/**
 * A month calendar: a title between previous/next month arrows, a row of weekday names and a grid
 * of the month's days, drawn by the adapter a subclass makes. Days before minDay, after maxDay or
 * in disabledDays are not reported when tapped unless ignoreLimits is set. Selected days, and the
 * backgrounds and label colours set per day, show after the next selectFirstMonthCell.
 * Arguments: "month" (1-12) and "year" (default: now), "enableSwipe", "sixWeeksInCalendar",
 * "themeResource" and "startDayOfWeek" (1 = Sunday ... 7 = Saturday, default: the locale's).
 */
public abstract class DatePicker extends Fragment {
    /**
     * Uses the same numbering as Calendar.SUNDAY and startDayOfWeek.
     */
    public static final int SUNDAY = 1;
    /**
     * Keys of getCalendarData. START_DAY_OF_WEEK and SIX_WEEKS are also argument keys.
     */
    public static final String DISABLED_DAYS = "disabledDays";
    public static final String SELECTED_DATES = "selectedDates";
    public static final String MIN_DAY = "minDay";
    public static final String MAX_DAY = "maxDay";
    public static final String START_DAY_OF_WEEK = "startDayOfWeek";
    public static final String SIX_WEEKS = "sixWeeksInCalendar";
    public static final String BACKGROUNDS = "backgrounds";
    public static final String LABEL_COLORS = "labelColors";

    /**
     * Shown month, 1-12.
     */
    public int month;
    public int year;
    /**
     * onCreate overwrites this with the argument, or with the locale's first day.
     */
    public int startDayOfWeek = SUNDAY;
    public boolean sixWeeksInCalendar = true;
    public boolean enableSwipe = true;
    public int themeResource;
    public DateTime minDay;
    public DateTime maxDay;
    public boolean ignoreLimits = false;
    /**
     * These lists and maps go to adapters by reference, so changing them in place shows on the
     * next redraw.
     */
    public ArrayList<DateTime> disabledDays = new ArrayList<>();
    public ArrayList<DateTime> selectedDates = new ArrayList<>();
    public final Map<DateTime, Drawable> backgrounds = new HashMap<>();
    public final Map<DateTime, Integer> labelColors = new HashMap<>();
    /**
     * Free data handed to every grid adapter.
     */
    public final Map<String, Object> extraData = new HashMap<>();
    /**
     * The cells of the shown month, in grid order.
     */
    public List<DateTime> days = new ArrayList<>();
    public DatePickerListener listener;

    public TextView previousArrow;
    public TextView nextArrow;
    public TextView monthTitle;
    public GridView weekdayGrid;
    public GridView dayGrid;
    public DatePickerAdapter dateAdapter;

    /**
     * The adapter drawing the days of month (1-12) of year.
     */
    public abstract DatePickerAdapter createGridAdapter(int month, int year);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Calendar now = Calendar.getInstance();
        Bundle arguments = getArguments() != null ? getArguments() : new Bundle();
        // Calendar.MONTH counts from 0, so 1 is added to get 1-12.
        month = arguments.getInt("month", now.get(Calendar.MONTH) + 1);
        year = arguments.getInt("year", now.get(Calendar.YEAR));
        // getFirstDayOfWeek uses the same numbering, 1 = Sunday; for example 2 means Monday.
        startDayOfWeek = arguments.getInt(START_DAY_OF_WEEK, now.getFirstDayOfWeek());
        sixWeeksInCalendar = arguments.getBoolean(SIX_WEEKS, true);
        enableSwipe = arguments.getBoolean("enableSwipe", true);
        // 0 means no theme, and the fragment's own inflater is used.
        themeResource = arguments.getInt("themeResource", 0);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The cloned inflater resolves the layout's attributes against the given theme.
        LayoutInflater themedInflater = themeResource == 0 ? inflater
                : inflater.cloneInContext(new ContextThemeWrapper(requireContext(), themeResource));
        View view = themedInflater.inflate(R.layout.date_picker, container, false);
        previousArrow = view.findViewById(R.id.date_picker_previous);
        nextArrow = view.findViewById(R.id.date_picker_next);
        monthTitle = view.findViewById(R.id.date_picker_month_title);
        weekdayGrid = view.findViewById(R.id.date_picker_weekdays);
        dayGrid = view.findViewById(R.id.date_picker_days);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Weekday names are fixed when the view is made, so a later startDayOfWeek change needs a
        // new view.
        weekdayGrid.setAdapter(new ArrayAdapter<>(requireContext(), R.layout.custom_calendar_cell, R.id.custom_calendar_cell, getDaysOfWeek()));
        previousArrow.setOnClickListener(v -> previousMonth());
        nextArrow.setOnClickListener(v -> nextMonth());
        dayGrid.setOnItemClickListener(new ItemClickListener(this));
        dayGrid.setOnItemLongClickListener(new ItemLongClickListener(this));
        if (enableSwipe) {
            GestureDetector swipeDetector = new GestureDetector(requireContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY) {
                    // A mostly horizontal fling turns the page: to the left shows the next month.
                    if (start == null || Math.abs(velocityX) <= Math.abs(velocityY)) {
                        return false;
                    }
                    if (end.getX() < start.getX()) {
                        nextMonth();
                    } else {
                        previousMonth();
                    }
                    return true;
                }
            });
            // Events the detector does not consume still reach the grid, so item taps keep
            // working.
            dayGrid.setOnTouchListener((v, event) -> swipeDetector.onTouchEvent(event));
        }
        // The month is drawn before the listener is told the calendar has loaded.
        selectFirstMonthCell();
        if (listener != null) {
            listener.onCalendarLoaded();
        }
    }

    public void setDatePickerListener(DatePickerListener listener) {
        this.listener = listener;
    }

    /**
     * The data every grid adapter reads: limits, selection, per-day decorations and layout.
     */
    public Map<String, Object> getCalendarData() {
        // A new map on each call, but its lists and maps are the picker's own, not copies.
        Map<String, Object> data = new HashMap<>();
        data.put(DISABLED_DAYS, disabledDays);
        data.put(SELECTED_DATES, selectedDates);
        data.put(MIN_DAY, minDay);
        data.put(MAX_DAY, maxDay);
        data.put(START_DAY_OF_WEEK, startDayOfWeek);
        data.put(SIX_WEEKS, sixWeeksInCalendar);
        data.put(BACKGROUNDS, backgrounds);
        data.put(LABEL_COLORS, labelColors);
        return data;
    }

    /**
     * Short weekday names, starting with startDayOfWeek.
     */
    public ArrayList<String> getDaysOfWeek() {
        ArrayList<String> names = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat("EEE", Locale.getDefault());
        // 17 February 2013 is a Sunday (weekday 1).
        DateTime day = new DateTime(2013, 2, 17, 0, 0, 0, 0).plusDays(startDayOfWeek - 1);
        // Seven days in a row from the start day. For example, startDayOfWeek 2 starts on 18
        // February, a Monday, and gives Mon to Sun.
        for (int i = 0; i < 7; i++) {
            names.add(format.format(DateConverter.toDate(day)));
            day = day.plusDays(1);
        }
        return names;
    }

    /**
     * Sets the title to the shown month, as "MMMM yyyy".
     */
    public void refreshMonthTitle() {
        if (monthTitle != null) {
            Calendar calendar = Calendar.getInstance();
            // Calendar counts months from 0, so month 3 is passed as 2. Day 1 keeps the date
            // inside the shown month.
            calendar.set(year, month - 1, 1);
            monthTitle.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(calendar.getTime()));
        }
    }

    /**
     * Redraws the shown month from its first cell, with the current limits, selection and
     * decorations. Does nothing before the views exist.
     */
    public void selectFirstMonthCell() {
        if (dayGrid == null) {
            return;
        }
        refreshMonthTitle();
        // A new adapter on each redraw. days follows its dates, so grid positions index into days.
        dateAdapter = createGridAdapter(month, year);
        days = dateAdapter.dates;
        dayGrid.setAdapter(dateAdapter);
    }

    public void previousMonth() {
        // Month 1 of year Y steps back to month 12 of year Y-1.
        if (month == 1) {
            month = 12;
            year--;
        } else {
            month--;
        }
        onMonthChanged();
    }

    public void nextMonth() {
        // Month 12 of year Y steps forward to month 1 of year Y+1.
        if (month == 12) {
            month = 1;
            year++;
        } else {
            month++;
        }
        onMonthChanged();
    }

    private void onMonthChanged() {
        // Redraws before notifying, so the listener sees the new month's days.
        selectFirstMonthCell();
        if (listener != null) {
            listener.onPageChanged(month, year);
        }
    }

    /**
     * Shows the month of the date.
     */
    public void setCurrentMonthByDate(Date date) {
        // Only the month and year are taken; the day is not selected.
        DateTime day = DateConverter.toDateTime(date);
        month = day.getMonth();
        year = day.getYear();
        selectFirstMonthCell();
    }

    /**
     * The selected days; clear it to drop the selection.
     */
    public List<DateTime> getDecorations() {
        // The live list, not a copy; changes show after selectFirstMonthCell.
        return selectedDates;
    }

    /**
     * Adds the date's day to the selection.
     */
    public void setSelectedDate(Date date) {
        DateTime day = DateConverter.toDateTime(date);
        // A day already in the selection is not added twice.
        if (!selectedDates.contains(day)) {
            selectedDates.add(day);
        }
    }

    /**
     * Draws the date's cell on the given background.
     */
    public void addHint(Drawable background, Date date) {
        // One background per day; a later call for the same day replaces the earlier one.
        backgrounds.put(DateConverter.toDateTime(date), background);
    }

    /**
     * Draws the date's label in the given colour resource.
     */
    public void setDecorationLabelColor(int colorResource, Date date) {
        // One colour per day; a later call for the same day replaces the earlier one.
        labelColors.put(DateConverter.toDateTime(date), colorResource);
    }

    /**
     * Drops the background set for the date.
     */
    public void clear(Date date) {
        // A day without a background is left as it is.
        backgrounds.remove(DateConverter.toDateTime(date));
    }

    /**
     * Drops the label colour set for the date, so it shows in the cell's own colour again.
     */
    public void highlight(Date date) {
        // A day without a label colour is left as it is.
        labelColors.remove(DateConverter.toDateTime(date));
    }
}
