/*
 * Declares two view operations: showing a list of ViewMarker rows and refreshing.
 */
package app.team.topplayers;

import app.core.mvp.MvpView;
import app.matchdetail.nav.ViewMarker;

import java.util.List;

/**
 * View contract for the team's top players tab.
 */
public interface TeamTopPlayersView extends MvpView {

    void showPlayers(List<ViewMarker> rows);

    void refresh();
}
