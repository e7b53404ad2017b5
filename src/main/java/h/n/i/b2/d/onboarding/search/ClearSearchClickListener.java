/*
 * Clears the tutorial search bar on click and hides the keyboard; the fragment's context must be
 * an Activity, since it is cast to one.
 */
package h.n.i.b2.d.onboarding.search;

import android.app.Activity;
import android.view.View;

import app.datetime.InputUtils;

public final class ClearSearchClickListener implements View.OnClickListener {
  public final TutorialSearchFragment fragment;

  @Override public final void onClick(View __) {
    TutorialSearchFragment tutorialSearchFragment = fragment;
    tutorialSearchFragment.searchBar.setText("");
    InputUtils.hideKeyboard((Activity) tutorialSearchFragment.context);
  }

  public ClearSearchClickListener(TutorialSearchFragment fragment) {
    this.fragment = fragment;
  }
}
