package app.basketball.odds.paper;

import java.util.List;

import app.core.mvp.BaseView2;
import app.matchdetail.nav.ViewMarker;

/**
 * View that shows the odds rows and can redraw them in place.
 */
public interface BasketOddsView extends BaseView2 {
    void refresh();

    void showOdds(List<ViewMarker> list);
}
