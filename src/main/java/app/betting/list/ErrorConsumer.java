/*
 * RxJava error handler for the betting load: when a view is attached, it reports the error, hides
 * the spinner and shows the error card, in that order.
 */
package app.betting.list;

import app.core.mvp.BasePresenter;
import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer {

    public final BettingListPresenter presenter;

    @Override
    public final void accept(Object value) {
        BasePresenter basePresenter = this.presenter;
        Throwable error = (Throwable) value;
        // Without an attached view, the error is dropped.
        if (basePresenter.hasView()) {
            ((BettingView) basePresenter.view).showError(error);
            ((BettingView) basePresenter.view).hideLoading();
            ((BettingView) basePresenter.view).showError();
        }

    }

    public ErrorConsumer(BettingListPresenter presenter) {
        this.presenter = presenter;
    }
}
