/*
 * View contract that receives the top-player rows after ads are merged in.
 */
package app.betting.ads;

import app.core.mvp.MvpView;

import app.matchdetail.nav.ViewMarker;

import java.util.List;

public interface TopPlayersView extends MvpView {
  void showTopPlayers(List<ViewMarker> items);
}
