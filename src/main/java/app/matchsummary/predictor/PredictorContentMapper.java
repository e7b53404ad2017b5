/*
 * Turns a PredictorContent response into a row by passing it, with the presenter's current
 * matchContent, to the card factory. It runs inside the prediction request chain, before
 * SummaryRefreshConsumer.
 */
package app.matchsummary.predictor;

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.shared.predicator.PredictorContent;
import io.reactivex.functions.Function;

public final class PredictorContentMapper implements Function {
  public final PaperSummaryPresenter presenter;

  @Override
  public final Object apply(Object obj) {
    PaperSummaryPresenter summaryPresenter = this.presenter;
    PredictorContent it = (PredictorContent) obj;
    // Read when the mapping runs, so it reflects the latest match stored by accept, not the match
    // at the time the request started.
    MatchContent matchContent = summaryPresenter.matchContent;
    return summaryPresenter.predictorUseCase.createMatchCard(matchContent, it);
  }

  public PredictorContentMapper(PaperSummaryPresenter presenter) {
    this.presenter = presenter;
  }
}
