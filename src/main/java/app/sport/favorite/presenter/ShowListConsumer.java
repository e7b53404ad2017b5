/*
 * Success consumer for FavoritesPresenter loads: it hands the mapped slot list to the attached
 * SubscriptionsView and updates its indicators.
 */
package app.sport.favorite.presenter;

import java.util.List;

import app.core.mvp.BasePresenter;
import app.ui.matchlist.SubscriptionsView;
import io.reactivex.functions.Consumer;

public final class ShowListConsumer implements Consumer {
    public final FavoritesPresenter presenter;

    public ShowListConsumer(FavoritesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        BasePresenter presenter = this.presenter;
        List items = (List) value;

        // Order matters: showRefreshing and showLoading precede hideLoading, so loading ends
        // hidden; with no view the list is dropped.
        if (presenter.hasView()) {
            ((SubscriptionsView) presenter.view).showItems(items);
            ((SubscriptionsView) presenter.view).showRefreshing();
            ((SubscriptionsView) presenter.view).showLoading();
            ((SubscriptionsView) presenter.view).hideLoading();
        }
    }
}
