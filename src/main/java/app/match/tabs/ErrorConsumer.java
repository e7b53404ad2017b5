/*
 * Handles a failed refresh: it records the time, then, while a view is attached, hands the error
 * to the view's logger, hides the loading panel and shows the tappable error card.
 */
package app.match.tabs;

import java.util.Calendar;

public final class ErrorConsumer implements io.reactivex.functions.Consumer {
    public final MatchesRefresher presenter;

    public ErrorConsumer(MatchesRefresher presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        MatchesRefresher presenter = this.presenter;
        Throwable it = (Throwable) value;

            presenter.lastUpdated = Calendar.getInstance().getTime();
            if (presenter.hasView()) {
                presenter.view.showError(it);
                presenter.view.hideLoading();
                presenter.view.showError();
            }

    }
}
