/*
 * Handles a failed competition load: while the presenter still has a view, it reports the
 * throwable, hides the spinner and shows the error view, which reloads on click.
 */
package h.n.i.b2.d.onboarding.list;

import app.core.mvp.BasePresenter;
import explore.competition.list.ExploreCompetitionView;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer {
  public final CompetitionListPresenter presenter;

  @Override public final void accept(Object e) {
    BasePresenter basePresenter = presenter;
    Throwable t = (Throwable) e;
    // Skipped after the view detaches, so a late error touches no view.
    if(basePresenter.hasView()) {
      ((ExploreCompetitionView) basePresenter.view).showError(t);
      ((ExploreCompetitionView) basePresenter.view).hideLoading();
      ((ExploreCompetitionView) basePresenter.view).showErrorView();
    }
  }

  public ErrorConsumer(CompetitionListPresenter presenter) {
    this.presenter = presenter;
  }
}
