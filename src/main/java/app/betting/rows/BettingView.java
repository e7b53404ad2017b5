package app.betting.rows;

import app.core.mvp.BaseView2;
import app.matchdetail.nav.ViewMarker;

import java.util.List;

/**
 * View side of the betting tab, which receives the finished rows.
 */
public interface BettingView extends BaseView2 {

    void showItems(List<ViewMarker> items);
}
