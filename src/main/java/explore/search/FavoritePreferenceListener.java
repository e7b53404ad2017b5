/*
 * Watches shared preferences and redraws the search list when favourite teams or competitions
 * change; only the Favorite_Team and Competition_Favorite keys react. The redraw is posted to the
 * UI thread through AdapterRefreshTask. It is skipped when the activity is null or finishing, so
 * no adapter update runs against a closing screen. It only re-notifies the adapter and does not
 * rebuild the rows.
 */
package explore.search;

import android.app.Activity;
import android.content.SharedPreferences;

public final class FavoritePreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final ExploreSearchFragment fragment;

    public FavoritePreferenceListener(ExploreSearchFragment exploreSearchFragment) {
        this.fragment = exploreSearchFragment;
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        ExploreSearchFragment exploreSearchFragment = this.fragment;
        if ("Favorite_Team".equals(str) || "Competition_Favorite".equals(str)) {
            Activity activity = exploreSearchFragment.activity;
            if (activity != null && !activity.isFinishing()) {
                exploreSearchFragment.activity.runOnUiThread(new AdapterRefreshTask(exploreSearchFragment));
            }
        }
    }
}
