/*
 * Delivers loaded summary rows to the view: it sets the list first and then triggers a full
 * refresh.
 */
package app.matchsummary.predictor;

import app.matchdetail.nav.ViewMarker;
import java.util.List;
import io.reactivex.functions.Consumer;

public final class SummaryItemsConsumer implements Consumer {
  public final PaperSummaryPresenter presenter;

  @Override
  public final void accept(Object obj) {
    PaperSummaryPresenter summaryPresenter = this.presenter;
    List<ViewMarker> list = (List) obj;
    // Results that arrive after the view has gone are dropped.
    if (summaryPresenter.hasView()) {
      summaryPresenter.view.setItems(list);
      summaryPresenter.view.refresh();
    }
  }

  public SummaryItemsConsumer(PaperSummaryPresenter presenter) {
    this.presenter = presenter;
  }
}
