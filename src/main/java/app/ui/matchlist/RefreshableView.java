package app.ui.matchlist;

import app.core.mvp.BaseView2;
import app.core.mvp.Presenter;

/**
 * Presenter that can also be asked to reload its data on demand.
 */
public interface RefreshableView extends Presenter<BaseView2> {
    void refresh();
}
