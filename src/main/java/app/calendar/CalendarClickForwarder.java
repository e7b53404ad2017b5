package app.calendar;

import android.view.View;

/**
 * Click listener that forwards any click to the owning fragment's onClose callback, ignoring
 * which view was clicked.
 */
public final class CalendarClickForwarder implements View.OnClickListener {
    public final CalendarFragment owner;

    public CalendarClickForwarder(final CalendarFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(final View v) {
        owner.getOnClose().invoke();
    }
}
