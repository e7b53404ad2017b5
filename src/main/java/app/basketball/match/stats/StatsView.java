/*
 * View contract for the stats tab: showRows delivers the rows and refresh redraws them.
 */
package app.basketball.match.stats;

import app.core.mvp.MvpView;
import app.matchdetail.nav.ViewMarker;

import java.util.List;

public interface StatsView extends MvpView {
  void showRows(List<ViewMarker> rows);

  void refresh();
}
