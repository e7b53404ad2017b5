/*
 * Handles a failed team page load. It stamps the presenter's last refresh time, and if a view is
 * attached it passes that view the error, hides loading and shows the error state.
 */
package app.basketball.team;

import java.util.Calendar;

public final class ErrorConsumer implements io.reactivex.functions.Consumer {
    public final BasketTeamPresenter presenter;

    @Override
    public final void accept(Object o) {
        BasketTeamPresenter presenter = this.presenter;
        Throwable error = (Throwable) o;
        // This is set before the attach check, so failures also count as refreshes when no view is
        // present.
        presenter.lastRefreshDate = Calendar.getInstance().getTime();
        if (presenter.isViewAttached()) {
            presenter.view.showError(error);
            presenter.view.hideLoading();
            presenter.view.showError();
        }
    }

    public ErrorConsumer(BasketTeamPresenter presenter) {
        this.presenter = presenter;
    }
}
