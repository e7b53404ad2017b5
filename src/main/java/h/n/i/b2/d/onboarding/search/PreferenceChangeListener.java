/*
 * Watches shared preferences for changes to the favourite team or favourite competition keys. When
 * one changes while the fragment's activity exists and is not finishing, it posts a
 * RefreshRunnable to the UI thread so the search list redraws its favourite marks.
 */
package h.n.i.b2.d.onboarding.search;

import android.content.SharedPreferences;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
  public final TutorialSearchFragment fragment;

  @Override public final void onSharedPreferenceChanged(SharedPreferences __, String str) {
    TutorialSearchFragment tutorialSearchFragment = fragment;
    boolean equals;
    // Any other changed key is ignored.
    equals = "Favorite_Team".equals(str) || "Competition_Favorite".equals(str);
    if(equals && tutorialSearchFragment.activity != null && !tutorialSearchFragment.activity
        .isFinishing()) {
      tutorialSearchFragment.activity.runOnUiThread(new RefreshRunnable(tutorialSearchFragment));
    }
  }

  public PreferenceChangeListener(TutorialSearchFragment fragment) {
    this.fragment = fragment;
  }
}
