/*
 * Retries a failed competition load on click: starts a new load, hides the error view and shows
 * the spinner until a result hides it.
 */
package h.n.i.b2.d.onboarding.list;

import android.view.View;

public final class ReloadClickListener implements View.OnClickListener {
  public final CompetitionListFragment fragment;

  @Override public final void onClick(View __) {
    fragment.presenter.loadCompetitions();
    fragment.errorView.setVisibility(View.GONE);
    fragment.spinner.setVisibility(View.VISIBLE);
  }

  public ReloadClickListener(CompetitionListFragment fragment) {
    this.fragment = fragment;
  }
}
