/*
 * Posted to the UI thread after a favourites preference change, it redraws the explore list from
 * the adapter's current items and then hides the soft keyboard.
 */
package explore;

import app.datetime.InputUtils;

public final class AdapterRefreshRunnable implements Runnable {
    public final ExploreFragment fragment;

    public AdapterRefreshRunnable(ExploreFragment exploreFragment) {
        this.fragment = exploreFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ExploreFragment fragment = this.fragment;
        fragment.adapter.notifyDataSetChanged();
        InputUtils.hideKeyboard(fragment.activity);
    }
}
