package app.datepicker;

import android.view.View;

/**
 * The toolbar's search button: opens the explore (search) screen.
 */
public final class CalendarOpenClickListener implements View.OnClickListener {
    public final MatchesFragment owner;

    public CalendarOpenClickListener(MatchesFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Delegates to the host listener's closeCalendarView, passing the parent fragment manager.
        owner.matchesListener.closeCalendarView(owner.getParentFragmentManager());
    }
}
