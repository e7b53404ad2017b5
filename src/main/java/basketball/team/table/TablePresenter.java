/*
 * Table tab presenter; resume and pause are empty, leaving only the inherited view reference in
 * use.
 */
package basketball.team.table;

import app.core.mvp.BasePresenter;
import app.core.mvp.Presenter;

public class TablePresenter extends BasePresenter<TableView> {

    @Override
    public void resume() {
    }

    @Override
    public void pause() {

    }
}
