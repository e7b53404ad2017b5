/*
 * Contract the player profile screen implements: show row markers and redraw them.
 */
package player.profile;

import app.core.mvp.MvpView;
import app.matchdetail.nav.ViewMarker;

import java.util.List;

public interface PlayerProfileView extends MvpView {
    void refresh();

    void showRows(List<ViewMarker> list);
}
