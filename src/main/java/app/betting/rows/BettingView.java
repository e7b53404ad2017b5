/*
 * View side of the odds tab; it receives the finished rows.
 */
package app.betting.rows;

import app.core.mvp.MvpView;
import app.matchdetail.nav.ViewMarker;

import java.util.List;

public interface BettingView extends MvpView {

    void showItems(List<ViewMarker> items);
}
