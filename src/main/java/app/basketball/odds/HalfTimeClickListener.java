/*
 * Switches the half-time text between the competition name and the half-time score on each tap.
 * Taps are ignored while an update is pending or when there is no competition name.
 */
package app.basketball.odds;

import android.view.View;

public final class HalfTimeClickListener implements View.OnClickListener {
    public final BasketMatchFragment fragment;

    @Override
    public final void onClick(View view) {
        if (!fragment.getHalfTimeUpdatePending()) {
            String competitionName = fragment.getMatchContent().getBasketCompetitionContent().name;
            if (competitionName != null && competitionName.length() != 0) {
                // With no score yet, the name is scheduled with true. Otherwise the name is shown
                // now and a switch back to the score is scheduled with false.
                if (fragment.getHalfTimeScore().length() == 0) {
                    fragment.scheduleHalfTimeScoreUpdate(fragment.getMatchContent().getBasketCompetitionContent().name, true);
                } else {
                    fragment.halfTimeInfoText.setText(fragment.getMatchContent().getBasketCompetitionContent().name);
                    fragment.scheduleHalfTimeScoreUpdate(fragment.getHalfTimeScore(), false);
                }
            }
        }
    }

    public HalfTimeClickListener(BasketMatchFragment basketMatchFragment) {
        this.fragment = basketMatchFragment;
    }
}
