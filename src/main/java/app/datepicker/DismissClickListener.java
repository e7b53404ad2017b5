package app.datepicker;

import android.view.View;

/**
 * The toolbar's area selector: opens the region (country) picker.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final MatchesFragment owner;

    public DismissClickListener(MatchesFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Delegates to the host listener's openCalendar with the parent fragment manager.
        owner.matchesListener.openCalendar(owner.getParentFragmentManager());
    }
}
