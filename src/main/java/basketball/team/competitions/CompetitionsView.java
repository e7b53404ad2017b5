/*
 * Calls the competitions presenter makes through its view: swap in new rows, redraw, and toast
 * favourite add, remove or limit outcomes.
 */
package basketball.team.competitions;

import app.core.mvp.MvpView;
import app.matchdetail.nav.ViewMarker;

import java.util.List;

public interface CompetitionsView extends MvpView {
    void refresh();

    void showCompetitionAdded();

    void showCompetitionRemoved();

    void showCompetitions(List<ViewMarker> competitions);

    void showFavoriteLimit();
}
