/*
 * Touch listener that records one season-filter event per fragment on the first touch release. It
 * returns false so the touch still reaches other handlers.
 */
package app.team.page;

import android.view.MotionEvent;
import android.view.View;

import app.pages.model.PageId;

public final class TeamTouchListener implements View.OnTouchListener {
    public final TeamFragment fragment;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Action 1 is MotionEvent.ACTION_UP. The interactionTracked flag is shared with
        // ToggleClickListener, so whichever of the two fires first records the event.
        if (event.getAction() == 1 && !this.fragment.interactionTracked) {
            this.fragment.eventTracker.trackSeasonFilter(PageId.TEAM);
            this.fragment.interactionTracked = true;
        }

        return false;
    }

    public TeamTouchListener(TeamFragment fragment) {
        this.fragment = fragment;
    }
}
