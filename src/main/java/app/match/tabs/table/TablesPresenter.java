package app.match.tabs.table;

import app.core.mvp.BasePresenter;
import app.core.mvp.Presenter;

/**
 * A Tables Presenter.
 */
public class TablesPresenter extends BasePresenter<TablesView> {

    /**
     * Pause presenter.
     */
    @Override
    public void pause() {

    }

    /**
     * Resume presenter.
     */
    @Override
    public void resume() {

    }
}
