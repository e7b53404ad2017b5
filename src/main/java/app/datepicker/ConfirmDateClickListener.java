package app.datepicker;

import android.view.View;

/**
 * The error card: loads the shown day again, with the spinner until it arrives.
 */
public final class ConfirmDateClickListener implements View.OnClickListener {
    public final MatchesFragment owner;

    public ConfirmDateClickListener(MatchesFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Card hidden and spinner shown first, then setTabPosition asks for the same day again.
        owner.hideErrorCard();
        owner.showEmpty();
        owner.contentManager.setTabPosition(owner.dayOffset);
    }
}
