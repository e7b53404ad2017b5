/*
 * Closes the calendar panel when its back button is tapped, animating it from full height down to
 * zero.
 */
package app.betting.list;

import android.view.View;

public final class CalendarCloseClickListener implements View.OnClickListener {

    public final BettingFragment fragment;

    @Override
    public final void onClick(View view) {
        BettingFragment bettingFragment = this.fragment;
        // Nothing happens when the panel is already closed; the flag clears at once, so a second
        // tap during the animation is ignored.
        if (bettingFragment.calendarExpanded) {
            bettingFragment.animateCalendar(bettingFragment.calendarContainer, bettingFragment.calendarMaxHeight, null);
            bettingFragment.calendarExpanded = false;
        }

    }

    public CalendarCloseClickListener(BettingFragment fragment) {
        this.fragment = fragment;
    }
}
