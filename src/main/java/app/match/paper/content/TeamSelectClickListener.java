/*
 * Alternates the info switcher between the competition name and the score summary. Clicks are
 * ignored while a text change is pending or while there is no match with a non-empty competition
 * name.
 */
package app.match.paper.content;

import android.view.View;

import app.datetime.InputUtils;

public final class TeamSelectClickListener implements View.OnClickListener {
    public final MatchFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (!this.fragment.isScoreScheduled && this.fragment.matchContent != null && InputUtils.isNotEmptyString(this.fragment.matchContent.competition.name)) {
            // With an empty summary, only the competition name is scheduled, with TRUE.
            if (this.fragment.scoreSummary.isEmpty()) {
                MatchFragment matchFragment = this.fragment;
                matchFragment.scheduleScoreText(matchFragment.matchContent.competition.name, Boolean.TRUE);
                return;
            }
            // The name is shown at once, then the summary is scheduled with FALSE to replace it.
            this.fragment.infoSwitcher.setText(this.fragment.matchContent.competition.name);
            this.fragment.scheduleScoreText(this.fragment.scoreSummary, Boolean.FALSE);
        }
    }

    public TeamSelectClickListener(MatchFragment matchFragment) {
        this.fragment = matchFragment;
    }
}
