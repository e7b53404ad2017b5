/*
 * Redraws the search list by telling the fragment's adapter that all its data changed;
 * FavoritePreferenceListener posts it onto the UI thread.
 */
package explore.search;

public final class AdapterRefreshTask implements Runnable {
    public final ExploreSearchFragment fragment;

    public AdapterRefreshTask(ExploreSearchFragment exploreSearchFragment) {
        this.fragment = exploreSearchFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.fragment.adapter.notifyDataSetChanged();
    }
}
