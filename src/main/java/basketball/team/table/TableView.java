package basketball.team.table;

import app.core.mvp.MvpView;
import app.matchdetail.nav.ViewMarker;

import java.util.List;

/**
 * View contract the table tab implements; showRows defers the update and refresh redraws.
 */
public interface TableView extends MvpView {

    /**
     * Shows table rows.
     * @param rows all rows needed for the Table tab
     */
    void showRows(List<ViewMarker> rows);

    /**
     * Notifies the recyclerView to use the added rows.
     */
    void refresh();
}
