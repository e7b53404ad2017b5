/*
 * Contract the top-teams presenter uses to push new rows and redraw the list.
 */
package app.competition.paper.content;

import app.core.mvp.MvpView;
import app.matchdetail.nav.ViewMarker;

import java.util.List;

public interface TopTeamsView extends MvpView {
    void refresh();

    void updateTeams(List<ViewMarker> rows);
}
