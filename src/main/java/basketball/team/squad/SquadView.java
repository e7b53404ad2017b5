package basketball.team.squad;

import app.core.mvp.MvpView;
import app.matchdetail.nav.ViewMarker;

import java.util.List;

/**
 * View contract the squad tab implements, so rows reach the list through showRows and then
 * refresh.
 */
public interface SquadView extends MvpView {

    /**
     * Shows squad rows.
     * @param rows all rows needed for the Squad tab
     */
    void showRows(List<ViewMarker> rows);

    /**
     * Notifies the recyclerView to use the added rows.
     */
    void refresh();
}
