/*
 * Jumps the search list back to its first row when the title is clicked; scrollToPosition moves
 * there at once, without a smooth animation.
 */
package explore.search;

import android.view.View;

public final class ScrollToTopClickListener implements View.OnClickListener {
    public final ExploreSearchFragment fragment;

    public ScrollToTopClickListener(ExploreSearchFragment exploreSearchFragment) {
        this.fragment = exploreSearchFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.recyclerView.scrollToPosition(0);
    }
}
