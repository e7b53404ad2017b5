package app.match.tabs.table;

import app.matchdetail.nav.ViewMarker;
import app.core.mvp.BaseView2;

import java.util.List;

/**
 * A Tables View.
 */
public interface TablesView extends BaseView2 {

    /**
     * Pass down rows to update the Recycler View.
     */
    void showRows(List<ViewMarker> viewMarkerList);

    /**
     * Refresh the rows in the Recycler View.
     */
    void refreshRows();
}
