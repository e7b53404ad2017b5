/*
 * Presenter of a generic MvpView that can additionally be asked to refresh.
 */
package app.ui.matchlist;

import app.core.mvp.MvpView;
import app.core.mvp.Presenter;

public interface RefreshableView extends Presenter<MvpView> {
    void refresh();
}
