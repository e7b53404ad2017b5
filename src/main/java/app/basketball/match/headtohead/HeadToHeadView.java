package app.basketball.match.headtohead;

import app.core.mvp.BaseView2;
import app.matchdetail.nav.ViewMarker;

import java.util.List;

/**
 * View contract for the head-to-head tab: set the rows, then redraw them.
 */
public interface HeadToHeadView extends BaseView2 {
  void showRows(List<ViewMarker> rows);

  void refresh();
}
