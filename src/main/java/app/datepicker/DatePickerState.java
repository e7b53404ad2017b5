package app.datepicker;

import java.util.Date;

/**
 * The day the home list shows, as the list's extensions see it.
 */
public final class DatePickerState {
    public final MatchesFragment owner;

    public DatePickerState(MatchesFragment owner) {
        this.owner = owner;
    }

    /**
     * Days from today: 0 today, -1 yesterday.
     */
    public int getDayOffset() {
        return owner.dayOffset;
    }

    /**
     * Returns the fragment's own mutable Date; changing it changes the fragment's.
     */
    public Date getSelectedDate() {
        return owner.selectedDate;
    }
}
