/*
 * Calls the presenter and row delegate make on the competitions screen: show the rows, redraw
 * them, and report favourite changes.
 */
package app.ralnevex;

import app.core.mvp.MvpView;
import app.matchdetail.nav.ViewMarker;

import java.util.List;

public interface RalneVexView extends MvpView {
    void showCompetitions(List<ViewMarker> viewMarkers);

    void notifyDataChanged();

    void showCompetitionRemoved();

    void showMaxFavoritesReached();

    void showCompetitionAdded();
}
