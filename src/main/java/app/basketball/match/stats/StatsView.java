package app.basketball.match.stats;

import app.core.mvp.BaseView2;
import app.matchdetail.nav.ViewMarker;

import java.util.List;

/**
 * View contract for the stats tab: set the rows, then redraw them.
 */
public interface StatsView extends BaseView2 {
  void showRows(List<ViewMarker> rows);

  void refresh();
}
