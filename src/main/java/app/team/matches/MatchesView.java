/*
 * Presenter callbacks: load rows then refresh, and notices after adding or removing a favourite.
 */
package app.team.matches;

import app.core.mvp.MvpView;
import app.matchdetail.nav.ViewMarker;

import java.util.List;

public interface MatchesView extends MvpView {
    void loadRows(List<ViewMarker> list);

    void onMatchAdded();

    void onMatchRemoved();

    void refresh();
}
