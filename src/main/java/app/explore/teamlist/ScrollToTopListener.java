/*
 * Smoothly scrolls the fragment's team list back to its first row when the title is tapped.
 */
package app.explore.teamlist;

import android.view.View;

public final class ScrollToTopListener implements View.OnClickListener {
    private final ExploreTeamFragment fragment;
    ScrollToTopListener(ExploreTeamFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View view) {

                 fragment.recyclerView.smoothScrollToPosition(0);
    }
}
