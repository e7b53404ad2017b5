/*
 * How rows reach the form tab: loadRows, then refresh.
 */
package app.team.form;

import app.core.mvp.MvpView;
import app.matchdetail.nav.ViewMarker;

import java.util.List;

public interface FormView extends MvpView {
    void loadRows(List<ViewMarker> list);

    void refresh();
}
