/*
 * View side of the videos tab; it receives the finished rows.
 */
package h.n.i.b2.d.q.e.video;

import app.core.mvp.MvpView;
import app.matchdetail.nav.ViewMarker;

import java.util.List;

public interface VideoListView extends MvpView {

    void showItems(List<ViewMarker> items);
}
