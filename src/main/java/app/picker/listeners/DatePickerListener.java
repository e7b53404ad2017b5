package app.picker.listeners;

import android.view.View;

import java.util.Date;

/**
 * Callbacks of a DatePicker. Only a picked day must be handled; the other callbacks do nothing
 * unless overridden.
 */
public abstract class DatePickerListener {

    /**
     * A day that passed the picker's limits was tapped.
     */
    public abstract void onDateSelected(Date date, View view);

    /**
     * A day that passed the picker's limits was long-pressed.
     */
    public void onDateLongClicked(Date date, View view) {
    }

    /**
     * The shown month changed to month (1-12) of year.
     */
    public void onPageChanged(int month, int year) {
    }

    /**
     * The picker's views exist, so it can now be styled and moved to a date.
     */
    public void onCalendarLoaded() {
    }
}
