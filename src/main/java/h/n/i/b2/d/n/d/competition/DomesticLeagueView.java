/*
 * The fragment's contract: showRows queues rows for display and refresh redraws the list.
 */
package h.n.i.b2.d.n.d.competition;

import app.core.mvp.MvpView;
import app.matchdetail.nav.ViewMarker;

import java.util.List;

public interface DomesticLeagueView extends MvpView {
    void showRows(List<ViewMarker> rows);

    void refresh();
}
