/*
 * Error handler for the fetch subscription. When a view is attached, it logs the throwable through
 * showError, hides the spinner and shows the error card; with no view, the error is dropped.
 */
package explore.competition.list;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer<Throwable> {

    public final ExploreCompetitionPresenter presenter;

    public ErrorConsumer(ExploreCompetitionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Throwable it) {
        if (presenter.hasView()) {
            presenter.view.showError(it);
            presenter.view.hideLoading();
            presenter.view.showErrorView();
        }
    }
}
