/*
 * Handles a failed explore fetch while a view is attached. The Throwable goes to the view's
 * showError(Throwable), which logs it, then the spinner is hidden and the error card is shown.
 * With no view attached, the error is dropped.
 */
package explore.search;

import app.core.mvp.BasePresenter;

public final class ExploreErrorConsumer implements io.reactivex.functions.Consumer {
    public final ExploreSearchPresenter presenter;

    public ExploreErrorConsumer(ExploreSearchPresenter exploreSearchPresenter) {
        this.presenter = exploreSearchPresenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        BasePresenter exploreSearchPresenter = this.presenter;
        Throwable th = (Throwable) obj;
        if (exploreSearchPresenter.hasView()) {
            ((ExploreSearchView) exploreSearchPresenter.view).showError(th);
            ((ExploreSearchView) exploreSearchPresenter.view).hideLoading();
            ((ExploreSearchView) exploreSearchPresenter.view).showError();
        }
    }
}
