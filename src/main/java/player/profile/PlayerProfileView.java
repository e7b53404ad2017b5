package player.profile;

import app.core.mvp.BaseView2;
import app.matchdetail.nav.ViewMarker;

import java.util.List;

/**
 * View contract of the player profile screen.
 */
public interface PlayerProfileView extends BaseView2 {
    void refresh();

    void showRows(List<ViewMarker> list);
}
