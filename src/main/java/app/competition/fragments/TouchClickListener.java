/*
 * Opens the season spinner by forwarding the click to it, and records one season-filter analytics
 * event until the fragment's refreshPending flag is set.
 */
package app.competition.fragments;

import android.view.View;

import app.pages.model.PageId;

public final class TouchClickListener implements View.OnClickListener {
    public final CompetitionFragment fragment;

    @Override
    public final void onClick(View v) {
        fragment.seasonSpinner.performClick();
        if (!fragment.refreshPending) {
            fragment.eventTracker.trackSeasonFilter(PageId.COMPETITION);
            fragment.refreshPending = true;
        }

    }

    public TouchClickListener(CompetitionFragment fragment) {
        this.fragment = fragment;
    }
}
