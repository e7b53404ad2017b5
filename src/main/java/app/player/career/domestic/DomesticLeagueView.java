/*
 * The calls the domestic league presenter can make: redraw the current rows, or deliver a new row
 * list.
 */
package app.player.career.domestic;

import app.core.mvp.MvpView;
import app.matchdetail.nav.ViewMarker;

import java.util.List;

public interface DomesticLeagueView extends MvpView {
    void refreshItems();

    void showDomesticItems(List<ViewMarker> list);
}
