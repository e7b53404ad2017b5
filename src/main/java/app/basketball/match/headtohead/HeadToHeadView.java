/*
 * View contract for the head-to-head tab: showRows delivers the list and refresh redraws it.
 */
package app.basketball.match.headtohead;

import app.core.mvp.MvpView;
import app.matchdetail.nav.ViewMarker;

import java.util.List;

public interface HeadToHeadView extends MvpView {
  void showRows(List<ViewMarker> rows);

  void refresh();
}
