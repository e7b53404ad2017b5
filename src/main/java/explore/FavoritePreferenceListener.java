/*
 * Watches the app's preferences while the fragment has it registered. When the favourite team or
 * competition key changes, it redraws the list on the UI thread.
 */
package explore;

import android.app.Activity;
import android.content.SharedPreferences;

public final class FavoritePreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final ExploreFragment fragment;

    public FavoritePreferenceListener(ExploreFragment exploreFragment) {
        this.fragment = exploreFragment;
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        ExploreFragment fragment = this.fragment;
        if ("Favorite_Team".equals(key) || "Competition_Favorite".equals(key)) {
            Activity activity = fragment.activity;
            // A missing or finishing activity is skipped, so no UI work is posted to a screen that
            // is going away.
            if (activity != null && !activity.isFinishing()) {
                fragment.activity.runOnUiThread(new AdapterRefreshRunnable(fragment));
            }
        }
    }
}
