/*
 * Error consumer for FavoritesPresenter loads: with a view attached it shows the throwable and
 * hides both the loading and refreshing indicators.
 */
package app.sport.favorite.presenter;

import app.core.mvp.BasePresenter;
import app.ui.matchlist.SubscriptionsView;
import io.reactivex.functions.Consumer;

public final class ShowErrorHandler implements Consumer {
    public final FavoritesPresenter presenter;

    public ShowErrorHandler(FavoritesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        BasePresenter presenter = this.presenter;
        Throwable error = (Throwable) value;

        // Without a view the error is dropped; the view must be a SubscriptionsView for the casts.
        if (presenter.hasView()) {
            ((SubscriptionsView) presenter.view).showError(error);
            ((SubscriptionsView) presenter.view).hideLoading();
            ((SubscriptionsView) presenter.view).hideRefreshing();
        }
    }
}
