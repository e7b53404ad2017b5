/*
 * View contract the form presenter fills: showForm receives the rows, then refresh redraws.
 */
package app.match.basket.delegates;

import app.core.mvp.MvpView;
import app.matchdetail.nav.ViewMarker;

import java.util.List;

public interface FormView extends MvpView {
    void refresh();

    void showForm(List<ViewMarker> list);
}
