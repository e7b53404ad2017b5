/*
 * View contract for a screen that can be given rows or cleared.
 */
package app.football.stats;

import app.core.mvp.MvpView;
import app.matchdetail.nav.ViewMarker;

import java.util.List;

public interface LineupsRowsView extends MvpView {
    void showRows(List<ViewMarker> data);

    void clearRows();
}
