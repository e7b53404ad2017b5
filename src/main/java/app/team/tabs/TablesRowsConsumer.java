/*
 * Delivers mapped table rows to the screen. It sets the items, clears any error card, refreshes
 * the adapter and hides the spinner.
 */
package app.team.tabs;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class TablesRowsConsumer implements Consumer {

    public final TablesPresenter presenter;

    public TablesRowsConsumer(final TablesPresenter tablesPresenter) {
        presenter = tablesPresenter;
    }

    @Override
    public final void accept(final Object p0) {
        List rows = (List) p0;
        // Rows arriving after the view is detached are dropped.
        if (presenter.hasView()) {
            presenter.view.showItems(rows);
            presenter.view.hideError();
            // showLoading refreshes the adapter in TablesFragment, so it must come after showItems
            // for the new rows to be drawn.
            presenter.view.showLoading();
            presenter.view.hideLoading();
        }
    }
}
