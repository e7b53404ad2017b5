/*
 * Display contract the presenter drives: populate then refresh the rows, plus toasts when a match
 * is added or removed.
 */
package competition.matches.paper;

import app.core.mvp.MvpView;
import app.matchdetail.nav.ViewMarker;

import java.util.List;

public interface PaperMatchesView extends MvpView {

    void populate(List<ViewMarker> viewMarkers);

    void refresh();

    void showMatchRemoved();

    void showMatchAdded();
}
