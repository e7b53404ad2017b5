/*
 * Records one season-filter analytics event on the first finger lift (action 1 is
 * MotionEvent.ACTION_UP) while refreshPending is false, then sets the flag. Returning false leaves
 * the touch unconsumed.
 */
package app.competition.fragments;

import android.view.MotionEvent;
import android.view.View;

import app.pages.model.PageId;

public final class CompetitionTouchListener implements View.OnTouchListener {
    public final CompetitionFragment fragment;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        CompetitionFragment fragmentRef = this.fragment;
        if (event.getAction() == 1 && !fragmentRef.refreshPending) {
            fragmentRef.eventTracker.trackSeasonFilter(PageId.COMPETITION);
            fragmentRef.refreshPending = true;
        }

        return false;
    }

    public CompetitionTouchListener(CompetitionFragment fragment) {
        this.fragment = fragment;
    }
}
