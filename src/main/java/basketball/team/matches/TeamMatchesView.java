/*
 * The view contract the presenter drives: replace the rows, redraw them, and show a toast when a
 * favourite is removed or added.
 */
package basketball.team.matches;

import app.core.mvp.MvpView;
import app.matchdetail.nav.ViewMarker;

import java.util.List;

public interface TeamMatchesView extends MvpView {

    void setItems(List<ViewMarker> items);

    void refreshList();

    void showMatchRemoved();

    void showMatchAdded();

}
