/*
 * Receives the second team's row list on the main thread. If the view is still attached, it adds
 * the rows and then refreshes the list.
 */
package app.match.boxscore.stats;

import app.matchdetail.nav.ViewMarker;

import java.util.ArrayList;

public final class BoxScoreReloadListConsumer implements io.reactivex.functions.Consumer {
    public final BoxScorePresenter presenter;

    public BoxScoreReloadListConsumer(BoxScorePresenter boxScorePresenter) {
        this.presenter = boxScorePresenter;
    }

    @Override
    public final void accept(Object obj) {
        BoxScorePresenter boxScorePresenter = this.presenter;
        ArrayList<ViewMarker> arrayList = (ArrayList) obj;
        if (boxScorePresenter.hasView()) {
            // addRows replaces the adapter's items before the refresh, so the refresh shows the
            // new rows.
            boxScorePresenter.view.addRows(arrayList);
            boxScorePresenter.view.notifyDataChanged();
        }
    }
}
