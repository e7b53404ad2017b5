/*
 * Forwards any error from the prediction request chain to the presenter's ErrorHandler.
 */
package app.matchsummary.predictor;

import io.reactivex.functions.Consumer;

public final class SummaryErrorConsumer implements Consumer {
  public final PaperSummaryPresenter presenter;

  @Override
  public final void accept(Object obj) {
    PaperSummaryPresenter summaryPresenter = this.presenter;
    Throwable exception = (Throwable) obj;
    summaryPresenter.errorHandler.onError(exception);
  }

  public SummaryErrorConsumer(PaperSummaryPresenter presenter) {
    this.presenter = presenter;
  }
}
