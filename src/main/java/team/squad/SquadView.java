/*
 * View contract: showItems supplies new rows, then refresh redraws the list.
 */
package team.squad;

import app.core.mvp.MvpView;
import app.matchdetail.nav.ViewMarker;

import java.util.List;

public interface SquadView extends MvpView {
    void showItems(List<ViewMarker> squadPlayers);

    void refresh();
}
