package app.ralnevex;

import app.core.mvp.BaseView2;
import app.matchdetail.nav.ViewMarker;

import java.util.List;

/**
 * View contract the presenter and the row clicks call back into.
 */
public interface RalneVexView extends BaseView2 {
    void showCompetitions(List<ViewMarker> viewMarkers);

    void notifyDataChanged();

    void showCompetitionRemoved();

    void showMaxFavoritesReached();

    void showCompetitionAdded();
}
