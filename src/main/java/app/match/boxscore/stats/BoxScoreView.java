/*
 * View contract the presenter drives: replace the displayed rows, then refresh the list.
 */
package app.match.boxscore.stats;

import app.core.mvp.MvpView;
import app.matchdetail.nav.ViewMarker;

import java.util.List;

public interface BoxScoreView extends MvpView {
    void addRows(List<ViewMarker> list);

    void notifyDataChanged();
}
