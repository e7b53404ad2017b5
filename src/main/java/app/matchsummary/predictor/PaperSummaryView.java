/*
 * Lets the presenter's consumers set the row list, rebind it, or replace the predictor row without
 * depending on the fragment class.
 */
package app.matchsummary.predictor;

import app.core.mvp.MvpView;
import app.matchdetail.nav.ViewMarker;
import java.util.List;

public interface PaperSummaryView extends MvpView {
  void refresh();

  void replaceRow(ViewMarker viewMarker);

  void setItems(List<ViewMarker> list);
}
