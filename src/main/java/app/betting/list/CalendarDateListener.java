/*
 * Reacts to the embedded calendar on the betting screen. Picking a day redraws the calendar
 * selection, stores the day in the fragment's previousDate and collapses the panel. Once the
 * calendar has loaded, it gets a close callback and a header built from previousDate. Long clicks
 * and month page changes are ignored.
 */
package app.betting.list;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.nornera.dependency.ads.R;

import java.util.Date;

import app.calendar.CalendarFragment;
import app.picker.listeners.DatePickerListener;

public class CalendarDateListener extends DatePickerListener {

    public final BettingFragment fragment;

    @Override
    public void onDateLongClicked(Date date, View view) {
    }

    @Override
    public void onDateSelected(Date date, View view) {
        BettingFragment bettingFragment = this.fragment;
        CalendarFragment calendar = bettingFragment.calendarFragment;
        Date previousDate = bettingFragment.previousDate;
        calendar.selectedDates.clear();
        calendar.setSelectedDate(date);
        calendar.setCurrentMonthByDate(date);
        // clear and highlight receive the day chosen before this one, which must be read before
        // previousDate is replaced below.
        calendar.clear(previousDate);
        calendar.highlight(previousDate);
        Context context = calendar.getContext();
        // If the calendar fragment has no context, the month title view's context is used to
        // resolve the colour.
        Context colorContext = context == null ? calendar.monthTitle.getContext() : context;
        calendar.addHint(new ColorDrawable(ContextCompat.getColor(colorContext, R.color.DesignColorLive)), date);
        calendar.setDecorationLabelColor(R.color.DesignColorWhite, date);
        calendar.selectFirstMonthCell();

        bettingFragment.previousDate = date;
        bettingFragment.animateCalendar(bettingFragment.calendarContainer, bettingFragment.calendarMaxHeight, date);
        fragment.calendarExpanded = false;
    }

    @Override
    public void onPageChanged(int month, int year) {
    }

    @Override
    public void onCalendarLoaded() {
        BettingFragment bettingFragment = this.fragment;
        bettingFragment.calendarFragment.setOnClose(new CollapseCalendarFunction(this));
        // The header shows the fragment's previousDate, which is today until a day is picked.
        bettingFragment.calendarFragment.updateHeader(bettingFragment.previousDate);
    }

    public CalendarDateListener(BettingFragment fragment) {
        this.fragment = fragment;
    }
}
