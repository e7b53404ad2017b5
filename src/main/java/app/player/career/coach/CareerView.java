/*
 * The calls the career presenter can make: redraw the current rows, or deliver a new row list.
 */
package app.player.career.coach;

import app.core.mvp.MvpView;
import app.matchdetail.nav.ViewMarker;

import java.util.List;

public interface CareerView extends MvpView {
    void refreshItems();

    void showCareerItems(List<ViewMarker> list);
}
