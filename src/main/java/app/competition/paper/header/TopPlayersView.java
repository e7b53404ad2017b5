/*
 * View contract the presenter drives: showPlayers passes the rows, and refresh redraws the list.
 */
package app.competition.paper.header;

import app.core.mvp.MvpView;
import app.matchdetail.nav.ViewMarker;

import java.util.List;

public interface TopPlayersView extends MvpView {

  void refresh();

  void showPlayers(List<ViewMarker> list);
}
