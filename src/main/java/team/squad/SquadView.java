package team.squad;

import app.core.mvp.BaseView2;
import app.matchdetail.nav.ViewMarker;

import java.util.List;

/**
 * Two-step update: showItems hands over rows, refresh redraws them.
 */
public interface SquadView extends BaseView2 {
    void showItems(List<ViewMarker> squadPlayers);

    void refresh();
}
