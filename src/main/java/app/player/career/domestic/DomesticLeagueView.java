package app.player.career.domestic;

import app.core.mvp.BaseView2;
import app.matchdetail.nav.ViewMarker;

import java.util.List;

/**
 * View contract for the domestic league tab.
 */
public interface DomesticLeagueView extends BaseView2 {
    void refreshItems();

    void showDomesticItems(List<ViewMarker> list);
}
