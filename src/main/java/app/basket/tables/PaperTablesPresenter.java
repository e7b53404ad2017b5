/*
 * Presenter for the tables tab; it holds no work, so pause and resume do nothing.
 */
package app.basket.tables;

import app.core.mvp.BasePresenter;
import app.core.mvp.Presenter;

public class PaperTablesPresenter extends BasePresenter<PaperTablesView> {
    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }
}
