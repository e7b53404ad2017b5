package app.basketball.odds;

import android.view.View;

/**
 * Swaps the half-time text between the competition name and the score.
 */
public final class HalfTimeClickListener implements View.OnClickListener {
    public final BasketMatchFragment fragment;

    @Override
    public final void onClick(View view) {
        // Ignores clicks while an update is in progress.
        if (!fragment.halfTimeUpdating) {
            String competitionName = fragment.basketMatchContent.basketCompetitionContent.name;
            if (competitionName != null && competitionName.length() != 0) {
                // With no score yet, only the name is scheduled, as current text.
                if (fragment.halfTimeScore.length() == 0) {
                    fragment.scheduleHalfTimeScoreUpdate(fragment.basketMatchContent.basketCompetitionContent.name, true);
                } else {
                    // Shows the name now, then schedules the score animated.
                    fragment.halfTimeInfoText.setText(fragment.basketMatchContent.basketCompetitionContent.name);
                    fragment.scheduleHalfTimeScoreUpdate(fragment.halfTimeScore, false);
                }
            }
        }
    }

    public HalfTimeClickListener(BasketMatchFragment basketMatchFragment) {
        this.fragment = basketMatchFragment;
    }
}
