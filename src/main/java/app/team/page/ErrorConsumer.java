/*
 * Error handler for a ClubTeamPresenter stream. It stamps lastUpdated even on failure. Then, only
 * if a view is attached, it shows the error, hides loading and shows the empty state.
 */
package app.team.page;

import java.util.Calendar;

public final class ErrorConsumer implements io.reactivex.functions.Consumer {
    public final ClubTeamPresenter presenter;

    @Override
    public final void accept(Object o) {
        ClubTeamPresenter presenter = this.presenter;
        Throwable error = (Throwable) o;
        // Because a failure also updates lastUpdated, the delay computed on the next resume counts
        // from this failure.
        presenter.lastUpdated = Calendar.getInstance().getTime();
        if (presenter.hasView()) {
            presenter.view.showError(error);
            presenter.view.hideLoading();
            presenter.view.showEmptyState();
        }

    }

    public ErrorConsumer(ClubTeamPresenter presenter) {
        this.presenter = presenter;
    }
}
