/*
 * Error callback of the polling subscription. It records the failure time as lastRefreshDate,
 * then, only while a view is attached, reports the error, stops loading and shows the empty view.
 * Since an error ends the stream, the interval stops ticking afterwards.
 */
package app.competition.fragments;

import java.util.Calendar;

public final class ErrorHandler implements io.reactivex.functions.Consumer {
    public final OcIdCompetitionPagePresenter presenter;

    public ErrorHandler(OcIdCompetitionPagePresenter competitionPagePresenter2) {
        this.presenter = competitionPagePresenter2;
    }

    @Override
    public final void accept(Object obj) {
        OcIdCompetitionPagePresenter presenter = this.presenter;
        Throwable error = (Throwable) obj;
        presenter.lastRefreshDate = Calendar.getInstance().getTime();
        if (presenter.hasView()) {
            presenter.view.showError(error);
            presenter.view.hideLoading();
            presenter.view.showEmptyView();
        }
    }
}
