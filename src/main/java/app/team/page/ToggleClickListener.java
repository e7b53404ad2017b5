/*
 * Click handler that opens the season spinner by performing a click on it. It records the
 * season-filter event only once, through the flag it shares with TeamTouchListener.
 */
package app.team.page;

import android.view.View;

import app.pages.model.PageId;

public final class ToggleClickListener implements View.OnClickListener {
    public final TeamFragment fragment;

    @Override
    public final void onClick(View v) {
        this.fragment.spinner.performClick();
        if (!this.fragment.interactionTracked) {
            this.fragment.eventTracker.trackSeasonFilter(PageId.TEAM);
            this.fragment.interactionTracked = true;
        }
    }

    public ToggleClickListener(TeamFragment fragment) {
        this.fragment = fragment;
    }
}
