/*
 * Declares the two calls that onContent makes on the profile view, setItems and then refresh.
 */
package app.basketball.player.profile;

import app.core.mvp.MvpView;
import app.matchdetail.nav.ViewMarker;

import java.util.List;

public interface ProfileView extends MvpView {
    void setItems(List<ViewMarker> items);
    void refresh();
}
