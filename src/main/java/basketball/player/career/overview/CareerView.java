/*
 * View contract the career fragment implements: receive the built rows, then redraw the list.
 */
package basketball.player.career.overview;

import app.core.mvp.MvpView;
import app.matchdetail.nav.ViewMarker;

import java.util.List;

public interface CareerView extends MvpView {

    void showCareerRows(List<ViewMarker> rows);

    void refresh();
}
