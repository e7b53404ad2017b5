package app.competition.paper.header;

import app.core.mvp.BaseView2;
import app.matchdetail.nav.ViewMarker;

import java.util.List;

/**
 * View contract for the top players tab.
 */
public interface TopPlayersView extends BaseView2 {

  void refresh();

  void showPlayers(List<ViewMarker> list);
}
