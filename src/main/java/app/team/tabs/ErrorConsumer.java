/*
 * Reports a failed tables request to the screen. It logs the error, stops the spinner and shows
 * the retry card.
 */
package app.team.tabs;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer {

    public final TablesPresenter presenter;

    public ErrorConsumer(final TablesPresenter tablesPresenter) {
        presenter = tablesPresenter;
    }

    @Override
    public final void accept(final Object p0) {
        Throwable e = (Throwable) p0;
        // Nothing is shown if the view has been detached since the request started.
        if (presenter.hasView()) {
            // The overload that takes the Throwable logs it. The overload without arguments shows
            // the error card.
            presenter.view.showError(e);
            presenter.view.hideLoading();
            presenter.view.showError();
        }
    }
}
