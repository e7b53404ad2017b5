/*
 * Receives the first team's row list on the main thread. The rows reach the view only if the
 * presenter still has one attached; then addRows runs, followed by notifyDataChanged.
 */
package app.match.boxscore.stats;

import app.core.mvp.BasePresenter;
import app.matchdetail.nav.ViewMarker;

import java.util.ArrayList;

public final class BoxScoreReloadConsumer implements io.reactivex.functions.Consumer {
    public final BoxScorePresenter presenter;

    public BoxScoreReloadConsumer(BoxScorePresenter boxScorePresenter) {
        this.presenter = boxScorePresenter;
    }

    @Override
    public final void accept(Object obj) {
        BasePresenter<BoxScoreView> basePresenter = this.presenter;
        ArrayList<ViewMarker> arrayList = (ArrayList) obj;
        // The view may detach while the rows are built on the io thread. In that case this result
        // is dropped.
        if (basePresenter.hasView()) {
            basePresenter.view.addRows(arrayList);
            basePresenter.view.notifyDataChanged();
        }
    }
}
