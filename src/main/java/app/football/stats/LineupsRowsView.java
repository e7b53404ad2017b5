package app.football.stats;

import app.core.mvp.BaseView2;
import app.matchdetail.nav.ViewMarker;

import java.util.List;

/**
 * View for stats rows with ad rows mapped in; clearRows empties the list.
 */
public interface LineupsRowsView extends BaseView2 {
    void showRows(List<ViewMarker> data);

    void clearRows();
}
