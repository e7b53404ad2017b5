/*
 * Keeps the matches screen's calendar header in step with the date picker. On load it installs the
 * close action and shows the current selection. On a pick it redraws the calendar, stores the date
 * on the owning fragment and animates the header.
 */
package app.datepicker;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.nornera.dependency.ads.R;

import java.util.Date;

import app.picker.listeners.DatePickerListener;

public class CalendarDateListener extends DatePickerListener {

    public final MatchesFragment owner;

    public CalendarDateListener(MatchesFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onCalendarLoaded() {
        owner.calendar.setOnClose(new ResetSelectionAction(this));
        owner.calendar.updateHeader(owner.selectedDate);
    }

    @Override
    public void onDateSelected(Date date, View view) {
        owner.tracker.trackLegacyEvent();

        owner.calendar.getDecorations().clear();
        owner.calendar.setSelectedDate(date);
        owner.calendar.setCurrentMonthByDate(date);
        // clear and highlight still receive the previous selection here, because
        // owner.selectedDate is replaced only after the calendar has been redrawn.
        owner.calendar.clear(owner.selectedDate);
        owner.calendar.highlight(owner.selectedDate);
        owner.calendar.addHint(new ColorDrawable(ContextCompat.getColor(owner.context, R.color.DesignColorLive)), date);
        owner.calendar.setDecorationLabelColor(R.color.DesignColorWhite, date);
        owner.calendar.selectFirstMonthCell();

        owner.selectedDate = date;

        // animateHeader resizes the calendar container toward owner.headerHeight and hands the new
        // date to the animation's listener.
        owner.animateHeader(owner.calendarContainer, owner.headerHeight, date);
        owner.headerExpanded = false;

        owner.tracker.trackDateChange(owner.page);
    }

    @Override
    public void onDateLongClicked(Date date, View view) {
    }

    @Override
    public void onPageChanged(int tabPosition, int scrollPosition) {
    }
}
