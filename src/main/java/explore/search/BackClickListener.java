/*
 * Forwards a click on the back arrow to the host's ExploreListener.onBackPressed. While that
 * listener is null, for example before onAttach has set it, the click does nothing.
 */
package explore.search;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final ExploreSearchFragment fragment;

    public BackClickListener(ExploreSearchFragment exploreSearchFragment) {
        this.fragment = exploreSearchFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ExploreSearchFragment.ExploreListener exploreListener = this.fragment.listener;
        if (exploreListener != null) {
            exploreListener.onBackPressed();
        }
    }
}
