/*
 * View contract for the odds screen: showOdds displays built rows and refresh rebinds them.
 */
package app.basketball.odds.paper;

import java.util.List;

import app.core.mvp.MvpView;
import app.matchdetail.nav.ViewMarker;

public interface BasketOddsView extends MvpView {
    void refresh();

    void showOdds(List<ViewMarker> list);
}
