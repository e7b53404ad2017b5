package app.team.page;

import android.view.View;

import app.pages.model.PageId;

/**
 * Forwards the click to targetView and records the first interaction once.
 */
public final class ToggleClickListener implements View.OnClickListener {
    public final TeamFragment fragment;

    @Override
    public final void onClick(View v) {
        this.fragment.targetView.performClick();
        if (!this.fragment.interactionTracked) {
            this.fragment.eventsLogger.trackInteraction(PageId.TEAM);
            this.fragment.interactionTracked = true;
        }
    }

    public ToggleClickListener(TeamFragment fragment) {
        this.fragment = fragment;
    }
}
