/*
 * Handles a load error that reaches the end of the presenter's stream. When a view is attached it
 * logs the throwable, hides the spinner and reveals the retry error card; with no view it drops
 * the error.
 */
package explore;

import app.core.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

public final class ExploreErrorConsumer implements Consumer<Throwable> {
    public final ExplorePresenterImpl presenter;

    public ExploreErrorConsumer(ExplorePresenterImpl explorePresenterImpl) {
        this.presenter = explorePresenterImpl;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Throwable throwable) {
        BasePresenter presenter = this.presenter;
        if (presenter.hasView()) {
            ((ExploreView) presenter.view).showError(throwable);
            ((ExploreView) presenter.view).hideLoading();
            ((ExploreView) presenter.view).showError();
        }
    }
}
