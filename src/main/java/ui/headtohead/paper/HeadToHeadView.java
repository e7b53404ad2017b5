/*
 * View contract through which the fragment receives the finished row list.
 */
package ui.headtohead.paper;

import app.core.mvp.MvpView;
import app.matchdetail.nav.ViewMarker;

import java.util.List;

public interface HeadToHeadView extends MvpView {

    void showRows(List<ViewMarker> rowList);
}
