/*
 * View contract the tables presenter drives: set the rows, then redraw the list.
 */
package app.basket.tables;

import app.core.mvp.MvpView;
import app.matchdetail.nav.ViewMarker;

import java.util.List;

public interface PaperTablesView extends MvpView {
    void refresh();

    void showRows(List<ViewMarker> list);
}
