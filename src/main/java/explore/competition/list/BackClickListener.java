/*
 * Back-button click handler that forwards each click to the fragment's OnExploreListener, and does
 * nothing while that listener is still null.
 */
package explore.competition.list;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {

    public final ExploreCompetitionFragment fragment;

    public BackClickListener(ExploreCompetitionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (fragment.listener != null) {
            fragment.listener.onBackPressed();
        }
    }
}
