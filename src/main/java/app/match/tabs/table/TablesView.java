package app.match.tabs.table;

import app.matchdetail.nav.ViewMarker;
import app.core.mvp.MvpView;

import java.util.List;

/**
 * A Tables View.
 */
public interface TablesView extends MvpView {

    /**
     * Pass down rows to update the Recycler View.
     */
    void showRows(List<ViewMarker> viewMarkerList);

    /**
     * Refresh the rows in the Recycler View.
     */
    void refreshRows();
}
