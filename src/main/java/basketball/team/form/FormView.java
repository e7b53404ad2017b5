/*
 * Form tab view calls: swap in a new row list, then redraw.
 */
package basketball.team.form;

import app.core.mvp.MvpView;
import app.matchdetail.nav.ViewMarker;

import java.util.List;

public interface FormView extends MvpView {
    void refresh();

    void showForm(List<ViewMarker> list);
}
