/*
 * Handles a new predictor card. It records the match's source name with the advertising state,
 * then asks the view to replace the predictor row.
 */
package app.matchsummary.predictor;

import app.matchdetail.nav.ViewMarker;
import io.reactivex.functions.Consumer;

public final class SummaryRefreshConsumer implements Consumer {
  public final PaperSummaryPresenter presenter;

  @Override
  public final void accept(Object obj) {
    PaperSummaryPresenter summaryPresenter = this.presenter;
    ViewMarker viewMarker = (ViewMarker) obj;
    summaryPresenter.navigator.addMatchPredictor(summaryPresenter.matchContent.sourceName);
    // The card takes the place of the first predictor card in the view's list, and all other rows
    // keep their positions.
    summaryPresenter.view.replaceRow(viewMarker);
  }

  public SummaryRefreshConsumer(PaperSummaryPresenter presenter) {
    this.presenter = presenter;
  }
}
