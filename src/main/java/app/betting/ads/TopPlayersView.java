package app.betting.ads;

import app.core.mvp.BaseView2;

import app.matchdetail.nav.ViewMarker;

import java.util.List;

public interface TopPlayersView extends BaseView2 {
  /**
   * Rows arrive already merged with ad markers.
   */
  void showTopPlayers(List<ViewMarker> items);
}
