/*
 * On click asks the presenter to refresh, hides the error card and shows the area spinner, so a
 * failed load can be retried.
 */
package h.n.i.b2.d.onboarding.search;

import android.view.View;

public final class ShowSearchClickListener implements View.OnClickListener {
  public final TutorialSearchFragment fragment;

  @Override public final void onClick(View __) {
    fragment.presenter.refresh();
    fragment.errorCard.setVisibility(View.GONE);
    fragment.areaSpinner.setVisibility(View.VISIBLE);
  }

  public ShowSearchClickListener(TutorialSearchFragment fragment) {
    this.fragment = fragment;
  }
}
