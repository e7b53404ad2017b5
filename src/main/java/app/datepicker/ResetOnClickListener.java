package app.datepicker;

import android.view.View;

/**
 * The header's up arrow: closes an open calendar without changing the shown day.
 */
public final class ResetOnClickListener implements View.OnClickListener {
    public final MatchesFragment owner;

    public ResetOnClickListener(MatchesFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // On a closed header the tap does nothing, so no collapse runs twice.
        if (owner.headerExpanded) {
            owner.animateHeader(owner.calendarContainer, owner.headerHeight, null);
            // Cleared right after the animation starts; its end is not waited for.
            owner.headerExpanded = false;
        }
    }
}
